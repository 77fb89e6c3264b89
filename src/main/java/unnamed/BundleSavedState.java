/*
 * AbsSavedState carrying an optional extra Bundle. getWrappedState returns the state passed to the
 * constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public class BundleSavedState extends AbsSavedState {
    public Bundle extraState;

    public BundleSavedState(Parcelable superState) {
        super(superState);
    }

    public Parcelable getWrappedState() {
        return getSuperState();
    }
}
