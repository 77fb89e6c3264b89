package unnamed;

import java.io.IOException;

public class ExceptionNotifier implements Runnable {
    public final CallbackHolder source;
    public final IOException error;

    public ExceptionNotifier(CallbackHolder source, IOException error) {
        this.source = source;
        this.error = error;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, not when it is built; null skips delivery.
        ResultCallback callback = source.callback;
        if (callback != null) {
            callback.onError(error);
        }
    }
}
