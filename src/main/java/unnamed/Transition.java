/*
 * Declares a transition that reports only its target item, as an int.
 */
package unnamed;

public interface Transition {
    int getTargetItem();
}
