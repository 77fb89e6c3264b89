/*
 * Static VIP checks that read VipManager's state. isVip and isActive both return hasLoginState.
 * The two auto-renew checks combine that state with the loaded VIP configuration, or look at the
 * package currently chosen for purchase.
 */
package unnamed;

public final class VipStatus {
    public static boolean isVip() {
        return VipManager.INSTANCE.hasLoginState();
    }

    public static boolean isEnabled() {
        return ShortcutSupport.isEnabled();
    }

    public static boolean isActive() {
        return VipManager.INSTANCE.hasLoginState();
    }

    /** A member whose current package (the status's validity) is an auto-renew one. */
    public static boolean isAutoRenewMember() {
        VipConfig config = VipManager.INSTANCE.loadVipConfig();
        // An inactive state, a missing config or a missing item list each return false before the
        // loop.
        if (!isActive() || config == null || config.getItems() == null) {
            return false;
        }
        for (ShortcutItem item : config.getItems()) {
            // Matches items whose VIP type equals VipManager's vipId; the first match that
            // auto-renews is enough.
            if (item.getVipType() == VipManager.INSTANCE.vipId && item.isAutoRenew()) {
                return true;
            }
        }
        return false;
    }

    /** The package being bought renews itself. */
    public static boolean isAutoRenewPurchase() {
        // VipTypeAdapter sets purchaseItem whenever its selection changes, and it is null when
        // that selection has no item.
        ShortcutItem item = VipManager.INSTANCE.purchaseItem;
        return item != null && item.isAutoRenew();
    }
}
