/*
 * Marker interface with no methods; TaskHandleImpl keeps one as its parent.
 */
package unnamed;

public interface TaskHandle {
}
