package unnamed;

public class TransformState {
    public static void updateFromMatrix(TransformState solver, Matrix3 matrix) {
    }
}
