package unnamed;

import java.io.IOException;

/**
 * Passes an I/O error to the listener of a {@link CallbackWrapper}, if one is set.
 */
public class ErrorNotifier implements Runnable {

    public final CallbackWrapper errorSource;
    public final IOException ioException;

    public ErrorNotifier(CallbackWrapper errorSource, IOException ioException) {
        this.errorSource = errorSource;
        this.ioException = ioException;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, not when it is built, so a later change to it
        // takes effect.
        ResultCallback callback = this.errorSource.listener;
        if (callback != null) {
            callback.onError(this.ioException);
        }
    }
}
