/*
 * Abstract nanosecond clock; the static unpark has an empty body.
 */
package unnamed;

public abstract class TimeSource {
    public abstract long nowNanos();

    public static void unpark() {
    }
}
