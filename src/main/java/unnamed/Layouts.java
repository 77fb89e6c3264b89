/*
 * Gathers layout resource ids under shorter names. They cover login views, a tips toast, a choice
 * dialog, a payment channel dialog and item rows for cards, speech, font size and audio.
 */
package unnamed;

public final class Layouts {
    public static final int phone_login = R.layout.phone_login;
    public static final int toast_tips = R.layout.usercenter_toast_tips;
    public static final int login_view = R.layout.login_view;
    public static final int choiceDialog = R.layout.choice_dialog;
    public static final int activityVip = R.layout.activity_vip;
    public static final int dialog_pay_channel = R.layout.dialog_pay_channel;
    public static final int itemSpeechCard = R.layout.trans_item_card;
    public static final int itemSpeechImage = R.layout.trans_item_speech;
    public static final int itemFontSize = R.layout.trans_item_font_size;
    public static final int itemAudio = R.layout.trans_item_audio;
}
