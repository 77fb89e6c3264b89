/*
 * Resource IDs held as int constants. Two come from R.string, while the rest are fixed literals
 * that do not follow IDs from a regenerated R class.
 */
package unnamed;

public final class StyleResources {
    public static final int styleRes1 = 2131820599;

    public static final int wechatNotInstalled = R.string.wechat_not_installed;

    public static final int styleRes3 = 2131820598;

    public static final int styleRes4 = 2131820600;

    public static final int styleRes5 = 2131820596;

    public static final int styleRes6 = 2131820849;

    public static final int styleRes7 = 2131820597;
    public static final int agree_protocol_tip = R.string.agree_protocol_tip;
}
