package unnamed;

public final class ResourceIds {
    /**
     * Fixed view resource ids; keep them in step with the packaged resources.
     */
    public static final int titleId = 2131427518;
    public static final int iconId = 2131427520;
    public static final int contentId = 2131427521;

    public static final int tag_unhandled_key_listeners = androidx.core.R.id.tag_unhandled_key_listeners;
}
