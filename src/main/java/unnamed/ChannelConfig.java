/*
 * Holds the distribution channel name as a compile-time constant.
 */
package unnamed;

public final class ChannelConfig {
    public static final String channel = "official";
}
