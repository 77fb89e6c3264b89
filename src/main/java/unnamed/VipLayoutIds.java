/*
 * Exposes the vip_active_dialog layout resource id as a constant.
 */
package unnamed;

public final class VipLayoutIds {
    public static final int vipActiveDialog = R.layout.vip_active_dialog;
}
