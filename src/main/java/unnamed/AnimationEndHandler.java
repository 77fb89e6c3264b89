/*
 * Single-method callback that receives an int position when an animation ends.
 */
package unnamed;

public interface AnimationEndHandler {
    void onAnimationEnd(int position);
}
