package unnamed;

public final class VipStatus {
    public static boolean isVip() {
        return VipManager.INSTANCE.hasLoginState();
    }

    public static boolean isEnabled() {
        return ShortcutSupport.isEnabled();
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isAutoRenewMember() {
        return false;
    }

    public static boolean isAutoRenewPurchase() {
        return false;
    }
}
