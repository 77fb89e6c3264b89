/*
 * Constants for two layout resource ids: the speaker screen and a loading dialog.
 */
package unnamed;

public final class LayoutRes {
    public static final int activity_speaker = R.layout.activity_speaker;
    public static final int dialogLoading = R.layout.trans_dialog_loading;
}
