/*
 * Each static getter casts its Object argument to PlaybackState.CustomAction and returns one
 * field: the name, icon resource, action string or extras. Passing any other type throws
 * ClassCastException, and passing null throws NullPointerException.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class CustomActionHelper {
    public static CharSequence getName(Object playbackStateCustomAction) {
        return ((PlaybackState.CustomAction) playbackStateCustomAction).getName();
    }

    public static int getIcon(Object playbackStateCustomAction) {
        return ((PlaybackState.CustomAction) playbackStateCustomAction).getIcon();
    }

    public static String getAction(Object playbackStateCustomAction) {
        return ((PlaybackState.CustomAction) playbackStateCustomAction).getAction();
    }

    public static Bundle getExtras(Object playbackStateCustomAction) {
        return ((PlaybackState.CustomAction) playbackStateCustomAction).getExtras();
    }
}
