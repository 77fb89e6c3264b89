/*
 * Bitmap transformation type with no members of its own.
 */
package unnamed;

import android.graphics.Bitmap;

public class CenterCropTransformation implements ResourceTransformation<Bitmap> {
}
