/*
 * Holds a SavedStateOwner; the constructor's second argument is ignored.
 */
package unnamed;

public class SavedStateController {
    public final SavedStateOwner owner;

    public SavedStateController(SavedStateOwner owner, Object unused) {
        this.owner = owner;
    }
}
