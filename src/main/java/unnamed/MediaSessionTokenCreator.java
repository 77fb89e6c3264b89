package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaSessionTokenCreator
        implements Parcelable.Creator<MediaSessionCompat$Token>
{
    @Override
    public MediaSessionCompat$Token createFromParcel(Parcel in) {
        // A null loader means the default class loader is used to read the inner token.
        Parcelable inner = in.readParcelable(null);
        return new MediaSessionCompat$Token(inner);
    }

    @Override
    public MediaSessionCompat$Token[] newArray(int size) {
        return new MediaSessionCompat$Token[size];
    }
}
