/*
 * Receives a single result of type T.
 */
package unnamed;

public interface LottieListener<T> {
    void onResult(T result);
}
