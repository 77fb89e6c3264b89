/*
 * Plain holder for a margin and a solver variable, with no behaviour.
 */
package unnamed;

public class Anchor {
    public int margin;
    public Object solverVariable;
}
