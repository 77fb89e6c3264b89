/*
 * Gathers resource identifiers as int constants. Ten are fixed numeric literals, and two copy
 * generated R.layout entries, so those two follow whatever values the build's resource table
 * assigns.
 */
package unnamed;

public final class ResourceIds2 {
    public static final int resourceId1 = 2131427558;
    public static final int resourceId2 = 2131427561;
    public static final int resourceId3 = 2131427490;
    public static final int resourceId4 = 2131427559;
    public static final int resourceId5 = 2131427391;
    public static final int resourceId6 = 2131427560;
    public static final int resourceId7 = 2131427418;
    public static final int resourceId8 = 2131427563;
    public static final int resourceId9 = 2131427562;
    public static final int resourceId10 = 2131427567;
    public static final int vipPayFragment = R.layout.fragment_vip_pay;
    public static final int vipMorePopup = R.layout.vip_more_popup;
}
