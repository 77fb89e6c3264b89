package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

/**
 * Base callback whose hooks all do nothing. Subclasses override only the ones they need.
 */
public abstract class MediaControllerCallback implements IBinder.DeathRecipient {

    public final Object handler;
    public SessionCallback session;

    public void onExtrasChanged(Bundle bundle) {
    }

    public void onQueueTitleChanged(CharSequence charSequence) {

    }

    public void onAudioInfoChanged(AudioInfo audioInfo) {
    }

    public void onQueueChanged(List<MediaSessionCompat.QueueItem> list) {
    }

    public void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
    }

    public void onSessionDestroyed() {
    }

    public void onSessionEvent(String str, Bundle bundle) {
    }

    public void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {

    }

    public void dispatchEvent(int i, Object o, Bundle bundle) {

    }

    @Override
    public void binderDied() {
        // A dead binder is reported as event 8 through dispatchEvent, which does nothing unless a
        // subclass overrides it.
        dispatchEvent(8, null, null);
    }

    public MediaControllerCallback() {
        // The handler is built around a callback that refers back to this instance.
        MediaHandlerCallback handlerCallback = new MediaHandlerCallback(this);
        handler = HandlerFactory.createHandler(handlerCallback);
    }

}
