/*
 * Path transform that appends a straight line to a stored point, with static accessors for that
 * point's coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public class PointLineTransform extends PathTransform {

  public float pointX;
  public float pointY;

  public static float getPointY(PointLineTransform transform) {
    return transform.pointY;
  }

  public static float setPointX(PointLineTransform transform, float pointX) {
    transform.pointX = pointX;
    return pointX;
  }

  public static float setPointY(PointLineTransform transform, float pointY) {
    transform.pointY = pointY;
    return pointY;
  }

  public static float getPointX(PointLineTransform transform) {
    return transform.pointX;
  }

  @Override
  public void transform(Matrix matrix, Path path) {
    // Inverts the given matrix into the reused matrix field, adds the line in untransformed
    // coordinates, then reapplies the matrix, so the point moves with the rest of the path.
    Matrix inverse = this.matrix;
    matrix.invert(inverse);
    path.transform(inverse);
    path.lineTo(pointX, pointY);
    path.transform(matrix);
  }
}
