/*
 * Runnable that, when run, passes a captured IOException to the CallbackWrapper's current listener
 * through onError.
 */
package unnamed;

import java.io.IOException;

public class ExceptionNotifier implements Runnable {
    public final CallbackWrapper source;
    public final IOException error;

    public ExceptionNotifier(CallbackWrapper source, IOException error) {
        this.source = source;
        this.error = error;
    }

    @Override
    public void run() {
        // The listener is read at run time, not at construction; when it is null, nothing is
        // delivered.
        ResultCallback callback = source.listener;
        if (callback != null) {
            callback.onError(error);
        }
    }
}
