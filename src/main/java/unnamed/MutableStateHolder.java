/*
 * Observable state that is also an emitter, with read and write access to the current value.
 */
package unnamed;

public interface MutableStateHolder<T> extends ObservableState<T>, StateEmitter<T> {
   void setValue(T value);

   T getValue();
}
