/*
 * Two update hooks that take a system plus a variable or a row; both method bodies are empty.
 */
package unnamed;

public class SolverRow {
    public void updateFromVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
    }

    public void updateFromRow(LinearSystem system, SolverRow definition, boolean removeFromDefinition) {
    }
}
