/*
 * Receives a Bitmap through its single putBitmap method.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ResultSink {
    void putBitmap(Bitmap bitmap);
}
