/*
 * Shared sentinel markers NONE and PENDING with their getters, plus a factory for mutable state
 * holders that swaps a null initial state for StateNulls.NULL.
 */
package unnamed;

public final class FlowStates {

  public static final NullSentinel NONE = new NullSentinel("NONE");

  public static final NullSentinel PENDING = new NullSentinel("PENDING");

  public static final NullSentinel getPending() {
    return PENDING;
  }

  public static final <T> MutableStateHolder<T> createStateFlow(T initialState) {
    return new MutableStateFlowImpl<T>(initialState == null ? StateNulls.NULL : initialState);
  }

  public static final NullSentinel getNone() {
    return NONE;
  }
}
