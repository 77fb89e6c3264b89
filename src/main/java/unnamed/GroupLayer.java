/*
 * Draws a group of child layers under one shared transform: each draw call builds a new matrix
 * from the parent's, adds the group's own matrix and hands it to every child in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class GroupLayer extends DrawLayer {
  public final List<DrawLayer> children;
  public final LayerShape shape;
  public final Matrix matrix;

  public GroupLayer(LayerShape layer, List<DrawLayer> children, Matrix matrix) {
    this.shape = layer;
    this.children = children;
    this.matrix = matrix;
  }

  @Override
  public void draw(Matrix parentMatrix, DrawContext drawContext, int canvasWidth,
                   Canvas canvas) {
    // Children get the parent transform followed by this group's own matrix.
    Matrix combined = new Matrix(parentMatrix);
    // Copying parentMatrix first leaves the caller's matrix unchanged; preConcat makes this
    // group's matrix act on points before the parent transform does.
    combined.preConcat(this.matrix);
    for (DrawLayer child : this.children) {
      child.draw(combined, drawContext, canvasWidth, canvas);
    }
  }
}
