package unnamed;

public final class ResourceIds {
    /**
     * Layouts of the section picker and of the common empty and loading views.
     */
    public static final int sectionPickerLayout = R.layout.layout_section_picker;
    public static final int emptyViewLayout = R.layout.layout_common_empty;
    public static final int loadingViewLayout = R.layout.layout_common_loading;

    public static final int tag_unhandled_key_listeners = androidx.core.R.id.tag_unhandled_key_listeners;
}
