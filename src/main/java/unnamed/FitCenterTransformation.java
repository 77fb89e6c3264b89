/*
 * Bitmap ResourceTransformation that declares no members of its own.
 */
package unnamed;

import android.graphics.Bitmap;

public class FitCenterTransformation implements ResourceTransformation<Bitmap> {
}
