/*
 * Abstract callback that receives one value of type S through onReceiveValue.
 */
package unnamed;

public abstract class ValueReceiver<S> {

    public abstract void onReceiveValue(S value);
  }
