/*
 * Callback told of a SearchViewLayout's transition, receiving both the previous and new states.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(SearchViewLayout searchView, TransitionState previousState, TransitionState newState);
}
