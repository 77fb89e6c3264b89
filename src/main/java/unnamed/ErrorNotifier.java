package unnamed;

import java.io.IOException;

/**
 * Passes an I/O error to the callback of an {@link ErrorSource}, if one is set.
 */
public class ErrorNotifier implements Runnable {

    public final ErrorSource errorSource;
    public final IOException ioException;

    public ErrorNotifier(ErrorSource errorSource, IOException ioException) {
        this.errorSource = errorSource;
        this.ioException = ioException;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, not when it is built, so a later change to it
        // takes effect.
        ErrorCallback callback = this.errorSource.callback;
        if (callback != null) {
            callback.onError(this.ioException);
        }
    }
}
