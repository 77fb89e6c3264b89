/*
 * Re-exports the agree_protocol_tip string resource id as a constant.
 */
package unnamed;

public final class UserStrings {
    public static final int agree_protocol_tip = R.string.agree_protocol_tip;
}
