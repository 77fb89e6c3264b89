/*
 * Material shape drawable whose applyProgress passes the value straight to setInterpolation.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ProgressDrawable extends MaterialShapeDrawable {
    public void applyProgress(float progress) {
        setInterpolation(progress);
    }
}
