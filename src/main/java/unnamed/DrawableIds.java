/*
 * Holds drawable resource IDs: four fixed integer literals and four constants copied from
 * R.drawable fields.
 */
package unnamed;

public final class DrawableIds {

    /**
     * Each ID_ name spells its value in hexadecimal, and these literals don't change when
     * R.drawable is regenerated.
     */
    public static final int ID_7F070188 = 2131165576;
    public static final int ID_7F070187 = 2131165575;
    public static final int ID_7F070166 = 2131165542;
    public static final int ID_7F070181 = 2131165569;
    public static final int recordCircleDrawable = R.drawable.record_circle;
    public static final int BUTTON_BG_ACTIVE = R.drawable.user_button_bg_active;
    public static final int BUTTON_BG_INACTIVE = R.drawable.user_button_bg_inactive;
    public static final int back_icon = R.drawable.user_back_icon;
}
