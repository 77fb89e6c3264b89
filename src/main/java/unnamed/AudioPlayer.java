/*
 * The factory returns null when the data source cannot be set, and releases the MediaPlayer in
 * that case. A start before preparation finishes is remembered in pendingStart and replayed by the
 * prepared listener. The released flag turns every later call into a no-op.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * One MediaPlayer for one source: prepared asynchronously, started once prepared; the listener
 * hears start, completion (stop and release included) and errors.
 */
public final class AudioPlayer {
    public static final Factory Companion = new Factory();

    public final MediaPlayer mediaPlayer;
    public final AudioPlayerListener listener;
    public boolean prepared;
    public boolean released;
    /**
     * -1 means no start is queued. A value of 0 or more is the position in milliseconds, waiting
     * for preparation to finish.
     */
    public int pendingStart = -1;

    public static final class Factory {
        public AudioPlayer create(Context context, Uri uri, AudioPlayerListener listener) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(context, uri);
            } catch (Exception e) {
                mediaPlayer.release();
                // Callers must handle a null player.
                return null;
            }
            AudioPlayer player = new AudioPlayer(mediaPlayer, listener);
            // Preparation begins only after the constructor has registered its listeners, so the
            // prepared callback cannot be missed.
            mediaPlayer.prepareAsync();
            return player;
        }
    }

    public AudioPlayer(MediaPlayer mediaPlayer, AudioPlayerListener listener) {
        this.mediaPlayer = mediaPlayer;
        this.listener = listener;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingStart >= 0) {
                // For example, start(1500) before preparation stores 1500; when preparation
                // finishes, this call seeks to 1500 ms and starts playback.
                start(pendingStart);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> listener.onComplete());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            listener.onError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    public boolean isPlaying() {
        // A queued start counts as playing, so stop still reports completion for it.
        return !released && (pendingStart >= 0 || mediaPlayer.isPlaying());
    }

    public void start(int position) {
        if (released) {
            return;
        }
        if (!prepared) {
            pendingStart = position;
            return;
        }
        pendingStart = -1;
        // Position 0 skips the seek and plays from the current position.
        if (position > 0) {
            mediaPlayer.seekTo(position);
        }
        mediaPlayer.start();
        listener.onStart();
    }

    public void setVolume(Float volume) {
        if (!released) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void stop() {
        if (released) {
            return;
        }
        // Read before pendingStart is cleared, so a queued start still leads to onComplete.
        boolean wasPlaying = isPlaying();
        pendingStart = -1;
        // MediaPlayer.stop is only called once preparation has finished.
        if (prepared) {
            mediaPlayer.stop();
        }
        if (wasPlaying) {
            listener.onComplete();
        }
    }

    public void release() {
        if (released) {
            return;
        }
        // Stopping first lets the listener hear onComplete if playback was active. A second
        // release call returns at the released check.
        stop();
        released = true;
        mediaPlayer.release();
    }
}
