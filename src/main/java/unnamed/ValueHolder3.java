package unnamed;

/**
 * A readable and writable value that is also observable and emits state.
 */
public interface ValueHolder3<T> extends ObservableState, StateEmitter {
   void setValue(T value);

   T getValue();
}
