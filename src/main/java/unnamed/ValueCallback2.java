package unnamed;

/**
 * Single-method callback that subclasses implement to receive one value of type S.
 */
public abstract class ValueCallback2<S> {

    public abstract void onReceiveValue(S value);
  }
