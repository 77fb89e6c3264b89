/*
 * On recreation, it visits every entry in the owner's view model store and has SavedStateRegistry
 * attach a saved-state handle where needed, using the owner's lifecycle. It then registers itself
 * again for the next recreation when the store is non-empty. The owner must also implement
 * ViewModelStoreProvider, otherwise IllegalStateException is thrown.
 */
package unnamed;

public final class SavedStateRecreator implements RecreationHandler {

    @Override
    public void onRecreated(SavedStateOwner owner) {
        if (!(owner instanceof ViewModelStoreProvider)) {
            throw new IllegalStateException(
                    "Internal error: OnRecreation should be registered only on components"
                            + " that implement ViewModelStoreOwner");
        }
        ResourceRegistry viewModelStore = ((ViewModelStoreProvider) owner).getViewModelStore();
        SavedStateRegistry savedStateRegistry = owner.getSavedStateRegistry();

        for (String key : viewModelStore.keys()) {
            SavedStateRegistry.attachHandleIfNeeded(
                    viewModelStore.get(key), savedStateRegistry, owner.getLifecycle());
        }

        if (!viewModelStore.keys().isEmpty()) {
            savedStateRegistry.runOnNextRecreation(SavedStateRecreator.class);
        }
    }
}
