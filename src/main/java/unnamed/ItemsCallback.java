/*
 * Receives the list of SpeechGroup items once they are loaded.
 */
package unnamed;

import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(List<SpeechGroup> items);
}
