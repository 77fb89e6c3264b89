/*
 * Abstract listener with empty start and repeat handlers, so subclasses need implement only
 * onAnimationEnd.
 */
package unnamed;

import android.view.animation.Animation;

public abstract class AnimationListenerBase implements Animation.AnimationListener {
    public AnimationListenerBase(Object marker) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
