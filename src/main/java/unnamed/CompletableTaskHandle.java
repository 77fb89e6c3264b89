/*
 * Subtype of TaskHandle that declares no members of its own.
 */
package unnamed;

public interface CompletableTaskHandle extends TaskHandle {
}
