/*
 * Base for path transformations: each instance owns one Matrix created at construction, and
 * subclasses implement transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {
    public final Matrix matrix;

    public abstract void transform(Matrix matrix, Path path);

    public PathTransform() {
        this.matrix = new Matrix();
    }
}
