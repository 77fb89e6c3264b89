/*
 * Clears PhotoRreViewActivity's animating flag when an animation ends, which under
 * AnimatorListenerAdapter also happens after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrinix.audio.transformer.translate.PhotoRreViewActivity;

public final class AnimEndListener extends AnimatorListenerAdapter {
    public final PhotoRreViewActivity activity;
    public final boolean visible;

    public AnimEndListener(PhotoRreViewActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.setAnimating(false);
    }
}
