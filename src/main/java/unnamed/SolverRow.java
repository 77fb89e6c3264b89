package unnamed;

public class SolverRow {
    public void updateFromVariable(LinearSystem system, Matrix3 variable, boolean removeFromDefinition) {
    }

    public void updateFromRow(LinearSystem system, SolverRow definition, boolean removeFromDefinition) {
    }
}
