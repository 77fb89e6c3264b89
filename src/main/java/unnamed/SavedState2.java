package unnamed;

import android.os.Parcel;

public class SavedState2 extends SavedState {
    public SavedState2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
