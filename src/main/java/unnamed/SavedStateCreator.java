package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SavedState2 from a Parcel, passing the given class loader through.
 */
public class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState2> {

    @Override
    public SavedState2 createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState2(in, loader);
    }

    @Override
    public SavedState2 createFromParcel(Parcel in) {
        // Without a loader, null is handed to the constructor as the class loader.
        return new SavedState2(in, null);
    }

    @Override
    public SavedState2[] newArray(int size) {
        return new SavedState2[size];
    }

}
