/*
 * Tables that map each ordinal of LifecycleChange and ViewFinalState to a case number starting at
 * 1, filled once when the class loads. Each assignment has its own try, so a constant absent at
 * run time raises NoSuchFieldError, leaves its slot at 0 and does not stop the rest.
 */
package unnamed;

public class ViewStateSwitchMaps {
  public static final int[] $SwitchMap$unnamed$LifecycleChange = new int[LifecycleChange.values().length];
  public static final int[] $SwitchMap$unnamed$ViewFinalState;

  static {
    try {
      $SwitchMap$unnamed$LifecycleChange[LifecycleChange.ADDING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$LifecycleChange[LifecycleChange.REMOVING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$LifecycleChange[LifecycleChange.NONE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ViewFinalState = new int[ViewFinalState.values().length];
    try {
      $SwitchMap$unnamed$ViewFinalState[ViewFinalState.REMOVED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ViewFinalState[ViewFinalState.VISIBLE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ViewFinalState[ViewFinalState.GONE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ViewFinalState[ViewFinalState.INVISIBLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
