/*
 * Player event callbacks, all optional; lifecycle hooks do nothing by default, and playback events
 * drive the animation. onStarted calls startAnimation, while onPaused, onStopped, onCompleted and
 * onError call stopAnimation. An implementer that overrides only the two animation methods gets
 * them tied to playback.
 */
package unnamed;

public interface PlayerListener {
    default void onCreate() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    default void startAnimation() {
    }

    default void stopAnimation() {
    }

    default void onStarted() {
        startAnimation();
    }

    default void onPaused() {
        stopAnimation();
    }

    default void onStopped() {
        stopAnimation();
    }

    default void onCompleted() {
        stopAnimation();
    }

    default void onError() {
        stopAnimation();
    }

    default void onPrepared() {
    }

    default void onSeekCompleted() {
    }
}
