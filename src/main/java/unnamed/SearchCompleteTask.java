/*
 * When run, shows the soft keyboard for a SearchView's auto-complete field through the
 * InputMethodManager from the field's own context, with flags 0.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public class SearchCompleteTask implements Runnable {
    public final SearchView.SearchAutoComplete autoComplete;

    public SearchCompleteTask(
            SearchView.SearchAutoComplete autoComplete) {
        this.autoComplete = autoComplete;
    }

    @Override public void run() {
        ((android.view.inputmethod.InputMethodManager) autoComplete.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(autoComplete, 0);
    }
}
