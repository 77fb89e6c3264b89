/*
 * Declares callbacks for a transition's start, end and cancellation, each given that transition.
 */
package unnamed;

public interface TransitionListener {
    void onTransitionEnd(Transition transition);

    void onTransitionStart(Transition transition);

    void onTransitionCancel(Transition transition);
}
