/*
 * Lists four states of a transition: HIDING, HIDDEN, SHOWING and SHOWN.
 */
package unnamed;

public enum TransitionState {
    HIDING, HIDDEN, SHOWING, SHOWN
}
