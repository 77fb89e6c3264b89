/*
 * Constants that alias view ids for several screens, so callers can refer to them under these
 * names.
 */
package unnamed;

public final class Ids {
    /**
     * Ids for the password title, the protocol view and the next button.
     */
    public static final int pwd_title_layout = R.id.pwd_title_layout;
    public static final int protocol_view = R.id.protocol_view;
    public static final int next_button = R.id.next_button;
    /**
     * Ids for the close, confirm and cancel buttons and for the fragment container.
     */
    public static final int closeButton = R.id.closeButton;
    public static final int confirmButton = R.id.confirmButton;
    public static final int cancelButton = R.id.cancelButton;
    public static final int fragmentContainer = R.id.fragment_container;
    /**
     * Ids on the active VIP screen: the price, limit, original price, minute and second countdown,
     * description, go button and close button.
     */
    public static final int priceViewId = R.id.vip_active_price;
    public static final int rightMiddleViewId = R.id.vip_active_limit;
    public static final int originPriceViewId = R.id.vip_active_origin_price;
    public static final int minuteViewId = R.id.vip_active_minute;
    public static final int secondViewId = R.id.vip_active_second;
    public static final int descViewId = R.id.vip_active_desc;
    public static final int backButtonId = R.id.vip_active_go;
    public static final int closeButtonId = R.id.vip_active_close;
    /**
     * Radio buttons for choosing between the two payment methods.
     */
    public static final int rb_wx = R.id.rb_wx;
    public static final int rb_ali = R.id.rb_ali;
    /**
     * Positive and negative dialog buttons.
     */
    public static final int btn_positive = R.id.btn_positive;
    public static final int btn_negative = R.id.btn_negative;
    /**
     * Price item texts: the price, the description, the original price and the tag label.
     */
    public static final int tv_price = R.id.tv_price;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_original_price = R.id.tv_original_price;
    public static final int tv_tag_label = R.id.tv_tag_label;
}
