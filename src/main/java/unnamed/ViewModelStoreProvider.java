/*
 * Gives access to the ResourceRegistry that an owner uses as its view-model store.
 */
package unnamed;

public interface ViewModelStoreProvider {
    ResourceRegistry getViewModelStore();
}
