/*
 * Deprecated callback contract receiving a ResultValue subtype for completion, error and progress
 * events.
 */
package unnamed;

@Deprecated
public interface ResultListener<T extends ResultValue> {
    void onComplete(T t);

    void onError(T t);

    void onProgress(T t);
}
