package unnamed;

public class TransformState {
    public static void updateFromMatrix(TransformState solver, SolverVariable matrix) {
    }
}
