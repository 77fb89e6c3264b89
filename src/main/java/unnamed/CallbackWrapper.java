/*
 * Adapts an OkHttp callback. Successful responses go straight to RequestDispatcher.handleResponse
 * together with the stored dispatcher and listener. I/O failures are wrapped in an
 * ExceptionNotifier and posted through TaskRunner instead of being handled inline.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CallbackWrapper implements Callback {
    public final RequestDispatcher owner;
    public final ResultCallback listener;

    public CallbackWrapper(RequestDispatcher requestDispatcher, ResultCallback listener) {
        this.owner = requestDispatcher;
        this.listener = listener;
    }
    @Override
    public void onResponse(Call request, Response response) {
        RequestDispatcher.handleResponse(this.owner, this.listener, request, response);
    }
    @Override
    public void onFailure(Call request, IOException ioException) {
        TaskRunner.post(new ExceptionNotifier(this, ioException));
    }
}
