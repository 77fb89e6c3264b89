/*
 * Re-exports payment-related string resource IDs under other names, so code can reference them
 * through one class.
 */
package unnamed;

public final class StringRes {
    public static final int payFailedPrefix = R.string.vip_pay_failed_prefix;
    public static final int payCancelled = R.string.vip_pay_cancelled;
    public static final int vip_pay_need_zfb = R.string.vip_pay_need_zfb;
    public static final int errorMessageRes = R.string.vip_pay_error;
    public static final int payingHoldOnRes = R.string.vip_paying_hold_on;
}
