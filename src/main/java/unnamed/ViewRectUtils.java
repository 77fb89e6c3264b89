/*
 * Maps a rectangle from a view's coordinates into an ancestor's. It builds one matrix from each
 * view's offset, each parent's scroll and each view's own transform along the chain, then rounds
 * the mapped bounds to integers. The matrix and the float rectangle are cached per thread and
 * reused.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static void mapRectToAncestor(ViewGroup viewGroup, View view, Rect rect) {
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // A reused matrix must be reset, because getMatrixToAncestor only pre-multiplies onto
            // what it is given.
            matrix.reset();
        }
        getMatrixToAncestor(viewGroup, view, matrix);
        RectF rectF = rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative edges to the nearest integer, e.g.
        // 10.6 becomes 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void getRectInAncestor(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        mapRectToAncestor(viewGroup, view, rect);
    }

    public static void getMatrixToAncestor(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursing outward first and pre-multiplying afterwards means a point passes through the
        // view's transform, then its offset, then the parent's scroll, moving outward.
        if ((parent instanceof View) && parent != viewParent) {
            View parentView = (View) parent;
            getMatrixToAncestor(viewParent, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
