/*
 * Animation listener that, when an animation finishes, notifies a WebPage and then marks the
 * AnimationOwner as not running.
 */
package unnamed;

import android.view.animation.Animation;

public class AnimationEndListener extends AnimationListenerBase {
    public final AnimationOwner owner;
    public final WebPage callback;

    public AnimationEndListener (AnimationOwner owner, WebPage callback) {
      super(null);
      this.owner = owner;
      this.callback = callback;
    }

    @Override
    public void onAnimationEnd (Animation animation) {
      callback.onAnimationEnded();
      // The running flag is cleared only after the callback returns.
      AnimationOwner.setRunning(owner, false);
    }
}
