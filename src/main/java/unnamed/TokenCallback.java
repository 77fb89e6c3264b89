/*
 * Callback reporting either success or an error code with a message.
 */
package unnamed;

public interface TokenCallback {
    void onSuccess();

    void onError(int code, String msg);
}
