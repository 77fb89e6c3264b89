/*
 * Turns an animator's end event into a handler call with a fixed position. The position given at
 * construction is passed when the animation ends; other animator events keep the adapter's empty
 * defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PositionAnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationEndHandler callback;
    public final int position;

    public PositionAnimationEndListener(AnimationEndHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onAnimationEnd(position);
    }
}
