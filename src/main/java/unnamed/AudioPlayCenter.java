/*
 * Keeps one process-wide AudioPlayer in a static field and routes all playback through it. play
 * and playDefault both end in playAudio, which releases the previous player and creates a new one
 * from the URI. It then adds a lifecycle observer on the main thread, starts the player at the
 * requested position and optionally applies a volume. stop() releases the current player, and the
 * static accessors let other code read or replace the reference directly.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import com.norrinix.audio.transformer.player.PlayAudioStopObserver;
import com.norrinix.audio.transformer.player.PlayAudioObserver;

public final class AudioPlayCenter {

    public static final AudioPlayCenter INSTANCE = new AudioPlayCenter();
    public static AudioPlayer currentPlayer;

    /**
     * Passes a null volume, so the player keeps whatever volume it starts with.
     */
    public final void play(Context context, Uri uri, Lifecycle lifecycle, int start, AudioPlayerListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(listener, "listener");
        playAudio(context, uri, lifecycle, start, null, listener);
    }

    public final void playAudio(Context context, Uri uri, Lifecycle lifecycle, int start, Float volume, AudioPlayerListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Release the previous player, playing, paused or finished, before the new source is
        // created; release() stops it first when it is still playing.
        AudioPlayer previousPlayer = AudioPlayCenter.currentPlayer;
        if (previousPlayer != null) {
            previousPlayer.release();
            AudioPlayCenter.currentPlayer = null;
        }
        // When create returns null, currentPlayer stays null and the method returns early. In that
        // case no observer is added and nothing is started.
        if ((AudioPlayCenter.currentPlayer = AudioPlayer.Companion.create(context, uri, listener)) == null) {
            return;
        }
        // A lifecycle observer is added on the main thread: PlayAudioStopObserver when already on it, PlayAudioObserver when posted.
        if (TaskRunner.isMainThread()) {
            if (lifecycle != null) {
                lifecycle.addObserver(new PlayAudioStopObserver());
            }
        } else {
            // The posted lambda keeps the lifecycle reference, and the null check happens later
            // inside addPlayAudioObserver on the main thread.
            TaskRunner.runOnMainThread(() -> addPlayAudioObserver(lifecycle));
        }
        // The static field is read again rather than reused from the assignment above. If it is
        // null by this point, start is skipped.
        AudioPlayer player = AudioPlayCenter.currentPlayer;
        if (player != null) {
            player.start(start);
        }
        // The volume is applied only after start. A null volume, which is what play() always
        // passes, leaves it unchanged.
        if (volume != null) {
            AudioPlayer volumePlayer = AudioPlayCenter.currentPlayer;
            if (volumePlayer != null) {
                volumePlayer.setVolume(volume);
            }
        }
    }

    public final void playDefault(Context context, Uri uri, Lifecycle lifecycle, AudioPlayerListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Starts from position 0 with no volume override, by way of play().
        play(context, uri, lifecycle, 0, listener);
    }

    /**
     * Releases the player and always clears the reference.
     */
    public final void stop() {
        AudioPlayer player = AudioPlayCenter.currentPlayer;
        if (player != null) {
            player.release();
        }
        AudioPlayCenter.currentPlayer = null;
    }

    public static final void addPlayAudioObserver(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver(new PlayAudioObserver());
        }
    }

    /**
     * Assigns the reference directly; the player held before is not released here.
     */
    public static final void setCurrentPlayer(AudioPlayer currentPlayer) {
        AudioPlayCenter.currentPlayer = currentPlayer;
    }

    public static final AudioPlayer getCurrentPlayer() {
        return currentPlayer;
    }

}
