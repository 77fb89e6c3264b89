/*
 * Parcelable saved state that carries one nested Parcelable, childState, after the superclass
 * state. The parcel constructor and writeToParcel use the same order, superclass data first and
 * childState second; the parcel constructor falls back to the LayoutManager class loader when none
 * is given.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<? extends SavedState> CREATOR = new SavedStateCreator();
    public Parcelable childState;

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        childState = parcel.readParcelable(
                loader != null ? loader : LayoutManager.class.getClassLoader());
    }

    public SavedState(Parcelable superSB) {
        super(superSB);
    }

    public void copyFrom(SavedState other) {
        childState = other.childState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(childState, 0);
    }
}
