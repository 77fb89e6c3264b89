/*
 * By default onResult sends every code to onFailure; subclasses can override it.
 */
package unnamed;

public abstract class Callback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(int code, String msg);

    public void onResult(int code, String msg) {
        onFailure(code, msg);
    }
}
