/*
 * StateFlowSlot uses this as its flow type; it declares no members.
 */
package unnamed;

public class StateFlowImpl<T> {
}
