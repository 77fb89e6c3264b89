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
    for (DrawLayer child : this.children) {
      // Each child gets this group's matrix rather than parentMatrix, so the parent transform is
      // not combined here.
      child.draw(this.matrix, drawContext, canvasWidth, canvas);
    }
  }
}
