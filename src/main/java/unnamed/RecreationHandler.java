/*
 * Interface with one method, onRecreated, which receives a SavedStateOwner.
 */
package unnamed;

public interface RecreationHandler {
    void onRecreated(SavedStateOwner owner);
}
