/*
 * Collects layout resource IDs under shorter names. Every constant except contentLayout aliases an
 * R.layout entry.
 */
package unnamed;

public final class LayoutIds {
    /**
     * Being a literal, this value is not tied to any R field.
     */
    public static final int contentLayout = 2130903854;
    public static final int activity_web = R.layout.activity_web;
    public static final int layout_title = R.layout.layout_title;
    public static final int userLogin = R.layout.activity_user_login;
    public static final int phone_input_view = R.layout.phone_input_view;
    public static final int phone_message_view = R.layout.phone_message_view;
    public static final int title_layout = R.layout.title_layout;
    public static final int agreementDialog = R.layout.dialog_vip_agreement;
    public static final int activitySplash = R.layout.activity_splash;
}
