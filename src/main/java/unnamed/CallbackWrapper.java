package unnamed;

import java.io.IOException;

/**
 * Passes successful responses straight to the dispatcher, while failures are posted as a task.
 */
public class CallbackWrapper implements ResponseCallback {
    public final RequestDispatcher owner;
    public final ResultCallback listener;

    public CallbackWrapper(RequestDispatcher requestDispatcher, ResultCallback listener) {
        this.owner = requestDispatcher;
        this.listener = listener;
    }
    @Override
    public void onResponse(Request2 request, HttpResponse response) {
        RequestDispatcher.handleResponse(this.owner, this.listener, request, response);
    }
    @Override
    public void onFailure(Request2 request, IOException ioException) {
        // The failure is handed to TaskRunner instead of calling the listener on this thread.
        TaskRunner.post(new FailureTask(this, ioException));
    }
}
