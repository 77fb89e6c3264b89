/*
 * Callback invoked when an animation has ended.
 */
package unnamed;

public interface WebPage {
    void onAnimationEnded();
}
