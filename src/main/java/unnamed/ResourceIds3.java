/*
 * Holds six resource IDs as raw integers and five aliases of drawable resources. The raw IDs are
 * assigned in a static block, so they are not compile-time constants: callers read them at run
 * time instead of having them copied in.
 */
package unnamed;

public final class ResourceIds3 {
    public static final int RESOURCE_ID_1;
    public static final int RESOURCE_ID_2;
    public static final int RESOURCE_ID_3;
    public static final int RESOURCE_ID_4;
    public static final int RESOURCE_ID_5;
    public static final int RESOURCE_ID_6;

    static {
        RESOURCE_ID_1 = 2131165603;
        RESOURCE_ID_2 = 2131165598;
        RESOURCE_ID_3 = 2131165604;
        RESOURCE_ID_4 = 2131165345;
        RESOURCE_ID_5 = 2131165606;
        RESOURCE_ID_6 = 2131165580;
    }
    public static final int textTranslate = R.drawable.vip_equity_text;
    public static final int voiceTranslate = R.drawable.vip_equity_voice;
    public static final int photoTranslate = R.drawable.vip_equity_photo;
    public static final int imageTranslate = R.drawable.vip_equity_image;
    public static final int removeAds = R.drawable.vip_equity_no_ads;
}
