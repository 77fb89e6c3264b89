/*
 * Bitmap callback that turns an error reported by an ErrorSource into a thrown exception and
 * forwards cancellation to a Cancelable. When an error exists, a non-null bitmap is first handed
 * to the result sink, then the IOException is thrown without being declared. With no error,
 * onResult does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public class ResultBitmapCallback implements BitmapCallback {
    public final Cancelable callbackTarget;
    public final ErrorSource errorSource;

    public ResultBitmapCallback(Cancelable callbackTarget, ErrorSource errorSource) {
        this.callbackTarget = callbackTarget;
        this.errorSource = errorSource;
    }

    @Override
    public void onResult(ResultSink callback, Bitmap bitmap) {
        try {
            IOException result = errorSource.getError();
            if (result != null) {
                if (bitmap != null) {
                    callback.putBitmap(bitmap);
                }
                throw result;
            }
        } catch (Throwable throwable) {
            // Rethrows anything caught, including the IOException above, unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCancel() {
        callbackTarget.cancel();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
