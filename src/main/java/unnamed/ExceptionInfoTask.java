/*
 * Runnable that carries the details of one crash. When run, it writes them to the Android error
 * log under the CrashHandler's tag.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

public class ExceptionInfoTask implements Runnable {
    public final CrashHandler handler;
    public final String crashMessage;
    public final String stackTrace;
    public final JSONObject json;
    public final boolean isOutOfMemory;
    public final int exceptionType;

    public ExceptionInfoTask(CrashHandler handler, String crashMessage, String stackTrace, JSONObject json, boolean isOutOfMemory, int exceptionType) {
        this.handler = handler;
        this.crashMessage = crashMessage;
        this.stackTrace = stackTrace;
        this.json = json;
        this.isOutOfMemory = isOutOfMemory;
        this.exceptionType = exceptionType;
    }

    @Override
    public void run() {
        // Only the message and the trace are logged, joined with no separator. The JSON, the
        // out-of-memory flag and the exception type are kept but not written.
        Log.e(handler.tag, crashMessage + stackTrace);
    }
}
