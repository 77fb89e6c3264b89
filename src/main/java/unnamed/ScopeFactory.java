package unnamed;

public final class ScopeFactory {
	/**
	 * Creates a controller for the given owner.
	 */
	public final SavedStateController create(SavedStateOwner owner) {
		// The second argument is always null; only the owner is passed on.
		return new SavedStateController(owner, null);
	}
}
