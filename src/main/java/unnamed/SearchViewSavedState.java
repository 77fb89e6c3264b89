/*
 * Saved view state holding text and visibility. getParentState returns the superclass state given
 * at construction.
 */
package unnamed;

import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

public class SearchViewSavedState extends AbsSavedState {
    public String text;
    public int visibility;

    public SearchViewSavedState(Parcelable superState) {
        super(superState);
    }

    public Parcelable getParentState() {
        return getSuperState();
    }
}
