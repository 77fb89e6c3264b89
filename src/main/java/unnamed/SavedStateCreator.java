package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SavedState from a Parcel, passing the given class loader through.
 */
public class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {

    @Override
    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState(in, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel in) {
        // Without a loader, null is handed to the constructor as the class loader.
        return new SavedState(in, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }

}
