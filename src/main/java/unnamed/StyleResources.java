package unnamed;

/**
 * These are compile-time constants, so other classes inline them and must be recompiled after any
 * change.
 */
public final class StyleResources {
    public static final int fabTransformationScrimBehavior = R.string.fab_transformation_scrim_behavior;

    public static final int wechatNotInstalled = R.string.wechat_not_installed;

    public static final int exposedDropdownMenuContentDescription = R.string.exposed_dropdown_menu_content_description;

    public static final int fabTransformationSheetBehavior = R.string.fab_transformation_sheet_behavior;

    public static final int errorA11yLabel = R.string.error_a11y_label;

    public static final int string0131 = 2131820849;

    public static final int errorIconContentDescription = R.string.error_icon_content_description;
    public static final int agree_protocol_tip = R.string.agree_protocol_tip;
}
