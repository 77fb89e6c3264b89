/*
 * Delivers the stored message to the owner's current result callback with code 0 and a null third
 * argument, and does nothing when no callback is set.
 */
package unnamed;

public class CallbackNotifier implements Runnable {
    public final PayHandler owner;
    public final String message;

    public CallbackNotifier(PayHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ResultCallback callback = owner.resultCallback;
        if (callback != null) {
            callback.onResult(0, message, null);
        }
    }
}
