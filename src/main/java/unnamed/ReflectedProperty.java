/*
 * Callable that exposes a value and a Delegate form through asAnimatable.
 */
package unnamed;

public interface ReflectedProperty extends ReflectedCallable {
    Object getValue();

    Delegate asAnimatable();
}
