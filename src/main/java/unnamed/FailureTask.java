package unnamed;

import java.io.IOException;

public final class FailureTask implements Runnable {
    public final CallbackWrapper wrapper;
    public final IOException exception;

    public FailureTask(CallbackWrapper wrapper, IOException exception) {
        this.wrapper = wrapper;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (wrapper.listener != null) {
            wrapper.listener.onError(exception);
        }
    }
}
