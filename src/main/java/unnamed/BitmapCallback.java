/*
 * Receives a produced bitmap with its sink, or a cancellation.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onResult(ResultSink callback, Bitmap bitmap);

    void onCancel();
}
