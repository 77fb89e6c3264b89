package unnamed;

/**
 * Ids of a few strings and of the check box style.
 */
public final class StyleIds {

    public static final int emptyTitle = R.string.ps_empty_title;

    public static final int emptyAudioTitle = R.string.ps_empty_audio_title;

    public static final int materialCheckBox = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    public static final int appName = R.string.app_name;
}
