/*
 * Reads extras from an object cast to PlaybackState; any other type throws ClassCastException.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

public class PlaybackExtras {
    public static Bundle getExtras(Object o) {
        PlaybackState playbackState = (PlaybackState) o;
        return playbackState.getExtras();
    }
}
