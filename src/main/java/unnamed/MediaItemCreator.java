package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;

/**
 * Rebuilds MediaItem objects from a Parcel and sizes arrays for them.
 */
public final class MediaItemCreator implements Parcelable.Creator<MediaBrowserCompat$MediaItem> {

    @Override
    public MediaBrowserCompat$MediaItem createFromParcel(Parcel p) {
        return new MediaBrowserCompat$MediaItem(p);
    }

    @Override
    public MediaBrowserCompat$MediaItem[] newArray(int size) {
        // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
        return new MediaBrowserCompat$MediaItem[size];
    }
}
