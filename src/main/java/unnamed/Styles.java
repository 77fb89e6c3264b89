/*
 * Re-exports dialog and SearchView style resource IDs under short names.
 */
package unnamed;

public final class Styles {
    public static final int bottomDialog = R.style.UserBottomDialog;
    public static final int loadingDialog = R.style.TransLoadingDialog;

    public static final int searchView = R.style.Widget_Material3_SearchView;
}
