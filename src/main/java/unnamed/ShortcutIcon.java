/*
 * Drawable resource ids for the default shortcut icon and three banners, kept as constants.
 */
package unnamed;

public final class ShortcutIcon {
    public static final int DEFAULT = R.drawable.vip_shortcut_icon;
    public static final int banner1 = R.drawable.vip_banner_1;
    public static final int banner2 = R.drawable.vip_banner_2;
    public static final int banner3 = R.drawable.vip_banner_3;
}
