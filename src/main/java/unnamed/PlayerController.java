/*
 * Wraps one MediaPlayer and turns its callbacks into PlayerListener events. prepareSource resets
 * the player, loads a path and prepares it asynchronously. onPrepared then sets the prepared flag,
 * reports it and, if autoStart is set, calls start, which applies the stored speed from API 23.
 * start and pauseIfPlaying do nothing until prepared is true. Events pass through notifyListener
 * as integer codes 1 to 7. After release the player field is null, so later playback calls return
 * quietly or report false.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.text.TextUtils;

public class PlayerController implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener {
    /**
     * Read in onPrepared to decide whether playback begins; each prepareSource call overwrites it.
     */
    public boolean autoStart = true;
    /**
     * Applied only inside prepareSource, so changing it affects only the next source loaded.
     */
    public boolean looping;
    public PlayerListener listener;
    public MediaPlayer player;
    /**
     * True from onPrepared until the next prepareSource or release; start and pauseIfPlaying check
     * it first.
     */
    public boolean prepared;
    /**
     * Rate handed to PlaybackParams in start; it is 1.0 after construction and is not applied
     * below API 23.
     */
    public float speed;

    public PlayerController() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        this.player = mediaPlayer;
        this.speed = 1.0f;
    }

    public final boolean isPlaying() {
        boolean playing = false;
        // Any exception from isPlaying, for example in an illegal player state, is swallowed and
        // reported as not playing.
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                playing = mediaPlayer.isPlaying();
            }
        } catch (Exception e) {
        }
        return playing;
    }

    public final boolean prepareSource(String path, boolean autoStart){
        // A null or empty path is rejected before the player is touched, so whatever is loaded now
        // stays as it is.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer == null) {
                return false;
            }
            // reset returns the player to idle so setDataSource is allowed again. prepared is
            // cleared at once so start cannot act while the new source prepares.
            mediaPlayer.reset();
            this.prepared = false;
            mediaPlayer.setDataSource(path);
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.setLooping(this.looping);
            this.autoStart = autoStart;
            // True means preparation is queued; the outcome arrives later through onPrepared or
            // onError.
            mediaPlayer.prepareAsync();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Maps codes to listener calls: 1 started, 2 paused, 3 stopped, 4 completed, 5 error, 6
     * prepared, 7 seek completed. Any other code, or a null listener, does nothing.
     */
    public final void notifyListener(int event) {
        PlayerListener playerListener = this.listener;
        switch (event) {
            case 1:
                if (playerListener != null) {
                    playerListener.onStarted();
                    return;
                }
                return;
            case 2:
                if (playerListener != null) {
                    playerListener.onPaused();
                    return;
                }
                return;
            case 3:
                if (playerListener != null) {
                    playerListener.onStopped();
                    return;
                }
                return;
            case 4:
                if (playerListener != null) {
                    playerListener.onCompleted();
                    return;
                }
                return;
            case 5:
                if (playerListener != null) {
                    playerListener.onError();
                    return;
                }
                return;
            case 6:
                if (playerListener != null) {
                    playerListener.onPrepared();
                    return;
                }
                return;
            case 7:
                if (playerListener != null) {
                    playerListener.onSeekCompleted();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void pauseIfPlaying() {
        try {
            if (!this.prepared) {
                return;
            }
            MediaPlayer mediaPlayer = this.player;
            // Pauses and sends code 2 only when actually playing, so repeated calls send no
            // duplicate pause events.
            if (!(mediaPlayer != null && mediaPlayer.isPlaying())) {
                return;
            }
            MediaPlayer mediaPlayer2 = this.player;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
            notifyListener(2);
        } catch (Throwable e) {

        }
    }

    public final void setListener(PlayerListener l) {
        this.listener = l;
    }

    /**
     * After this the controller cannot be reused, because no method here creates a new
     * MediaPlayer.
     */
    public final void release() {
        try {
            this.prepared = false;
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            this.player = null;
        } catch (Throwable e) {

        }
    }

    public final void start() {
        try {
            if (!this.prepared) {
                return;
            }
            // From API 23 the stored speed goes through PlaybackParams. If the player returns no
            // params, it falls back to a plain start without touching speed.
            if (Build.VERSION.SDK_INT >= 23) {
                MediaPlayer mediaPlayer = this.player;
                PlaybackParams params = mediaPlayer != null ? mediaPlayer.getPlaybackParams() : null;
                if (params != null) {
                    params.setSpeed(this.speed);
                }
                if (params == null) {
                    MediaPlayer mediaPlayer2 = this.player;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                    }
                } else{
                    // Applying playback params with a non-zero speed also starts playback
                    MediaPlayer mediaPlayer3 = this.player;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.setPlaybackParams(params);
                    }
                }
            } else {
                MediaPlayer mediaPlayer4 = this.player;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.start();
                }
            }
            // Reached only if nothing threw, so a failed start sends no event.
            notifyListener(1);
        } catch (Throwable th) {

        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        notifyListener(4);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The flag is set before the event, so a listener that calls start from onPrepared can
        // actually play.
        this.prepared = true;
        notifyListener(6);
        if (this.autoStart) {
            start();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        notifyListener(7);
    }

    /**
     * Reports the error with code 5. Returning true keeps the player from also reporting a
     * completion.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        notifyListener(5);
        return true;
    }
}
