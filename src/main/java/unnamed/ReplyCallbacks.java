/*
 * Callback interface with eight methods: item loading, selection, saved state, results, title
 * changes, layout changes, dismissal, and named events with a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface ReplyCallbacks {
    void onItemsLoaded(List<?> items);

    void onSelected(Object item);

    void onStateSaved(Bundle state);

    void onResult(Object state);

    void onTitleChanged(CharSequence title);

    void onLayoutChanged(int step, int guidedActionsRelativeWidthPercent, int guidedActionsElevation,
                                          int guidedActionsListAlignVertical, int guidedActionsListWidth);

    void onDismiss();

    void onEvent(String eventName, Bundle args);
}
