/*
 * The four end states of a view: removed, visible, gone or invisible.
 */
package unnamed;

public enum ViewFinalState {
    REMOVED, VISIBLE, GONE, INVISIBLE
}
