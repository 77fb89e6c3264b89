/*
 * Records an integer value for each solver variable in a hash map; a later equality for the same
 * variable replaces the earlier one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EquationSystem {
    public final Map<Object, Integer> values = new HashMap<>();

    public Object createObjectVariable(Anchor anchor) {
        // Reuses the anchor's existing solverVariable. Otherwise it returns a fresh Object that is
        // not stored on the anchor, so each such call yields a different variable.
        return anchor.solverVariable != null ? anchor.solverVariable : new Object();
    }

    public void addEquality(Object variable, int value) {
        values.put(variable, value);
    }
}
