package unnamed;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Helper class that manages a set of {@link MenuProvider MenuProviders} and dispatches menu
 * callbacks to them.
 */
public class MenuHostHelper {

    /**
     * Copy-on-write list containing the {@link MenuProvider} objects backing this helper, in the
     * order they were added.
     */
    public final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();

    /**
     * Map between {@link MenuProvider} and its lifecycle observer, so that the observer can be
     * removed again.
     */
    public final Map<MenuProvider, MenuLifecycleObserver> lifecycleObservers =
            new HashMap<>();

    /**
     * Called whenever the set of providers changes and the menu should be invalidated.
     */
    public final Runnable onInvalidateMenuCallback;

    /**
     * Runs synchronously after every add or remove of a provider.
     */
    public MenuHostHelper(Runnable onInvalidateMenuCallback) {
        this.onInvalidateMenuCallback = onInvalidateMenuCallback;
    }

    /**
     * Adds a {@link MenuProvider} and removes it again when the owner's {@link Lifecycle}
     * reaches ON_DESTROY.
     *
     * @param provider The {@link MenuProvider} that should be added.
     * @param owner    The owner whose lifecycle bounds the presence of the {@link MenuProvider}.
     */
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
        // The provider is added at once; the observer registered below only removes it again on
        // ON_DESTROY.
        addMenuProvider(provider);
        Lifecycle lifecycle = owner.getLifecycle();
        // Drops an earlier observer for the same provider so only one observer can add or remove
        // it.
        MenuLifecycleObserver prev = lifecycleObservers.remove(provider);
        if (prev != null) {
            prev.removeObserver();
        }
        lifecycleObservers.put(provider, new MenuLifecycleObserver(lifecycle,
                (source, event) -> handleDestroyEvent(provider, source, event)));
    }

    /**
     * Calls {@link MenuProvider#onPrepareMenu(Menu)} on each registered provider in the order
     * they were added.
     *
     * @param menu The menu to prepare.
     */
    public void prepareMenu(Menu menu) {
        // Iteration runs over a snapshot, so a provider may add or remove providers from inside
        // its callback without a ConcurrentModificationException. Such changes apply from the next
        // dispatch.
        for (MenuProvider menuProvider : menuProviders) {
            menuProvider.onPrepareMenu(menu);
        }
    }

    /**
     * Adds a {@link MenuProvider} without any lifecycle management and runs the invalidation
     * callback.
     *
     * @param provider The {@link MenuProvider} that should be added.
     */
    public void addMenuProvider(MenuProvider provider) {
        // Duplicates are not checked, so adding the same provider twice makes it receive every
        // callback twice.
        menuProviders.add(provider);
        onInvalidateMenuCallback.run();
    }

    /**
     * Removes a {@link MenuProvider} together with its lifecycle observer, if any, and runs the
     * invalidation callback.
     *
     * @param provider The {@link MenuProvider} that should be removed.
     */
    public void removeMenuProvider(MenuProvider provider) {
        // Removing a provider that is not present changes nothing, yet the invalidation callback
        // still runs.
        menuProviders.remove(provider);
        MenuLifecycleObserver lifecycleObserver = lifecycleObservers.remove(provider);
        if (lifecycleObserver != null) {
            lifecycleObserver.removeObserver();
        }
        onInvalidateMenuCallback.run();
    }

    private void handleDestroyEvent(MenuProvider provider, LifecycleOwner lifecycleOwner,
                                    Lifecycle.Event event) {
        // Every event other than ON_DESTROY is ignored here.
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeMenuProvider(provider);
        }
    }

    /**
     * Observer for the state-bound variant. The first matching event adds the provider, and
     * ON_DESTROY removes it together with its observer.
     */
    private void handleLifecycleEvent(Lifecycle.State state, MenuProvider provider,
                                      LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.upTo(state)) {
            addMenuProvider(provider);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            removeMenuProvider(provider);
        } else if (event == Lifecycle.Event.downFrom(state)) {
            // Leaves the lifecycle observer registered so the provider can be added again.
            menuProviders.remove(provider);
            // Invalidates even though the observer stays, so the menu is rebuilt without this
            // provider.
            onInvalidateMenuCallback.run();
        }
    }

    /**
     * Registers a lifecycle observer that adds or removes the {@link MenuProvider} as the owner's
     * lifecycle moves around the given state, and removes it on ON_DESTROY.
     *
     * @param provider The {@link MenuProvider} that should be managed.
     * @param owner    The <code>LifecycleOwner</code> tied to the <code>MenuProvider</code>.
     * @param state    The lifecycle state that decides when the provider is present.
     */
    @SuppressLint("LambdaLast")
    public void addMenuProvider(MenuProvider provider,
                                LifecycleOwner owner,
                                Lifecycle.State state) {
        // Unlike the two-argument variant, this does not add the provider now; it is added only
        // when its lifecycle event arrives.
        Lifecycle lifecycle = owner.getLifecycle();
        // Keeps a single observer per provider, as in the two-argument variant.
        MenuLifecycleObserver prev = lifecycleObservers.remove(provider);
        if (prev != null) {
            prev.removeObserver();
        }
        lifecycleObservers.put(provider, new MenuLifecycleObserver(lifecycle,
                (source, event) -> handleLifecycleEvent(state, provider, source, event)));
    }

    /**
     * Calls {@link MenuProvider#onMenuClosed(Menu)} on each registered provider in the order
     * they were added.
     *
     * @param menu The menu that was closed.
     */
    public void closeMenu(Menu menu) {
        for (MenuProvider menuProvider : menuProviders) {
            menuProvider.onMenuClosed(menu);
        }
    }

    /**
     * Calls {@link MenuProvider#onCreateMenu(Menu, MenuInflater)} on each registered provider in
     * the order they were added.
     *
     * @param menu     The menu to create.
     * @param inflater The inflater to use.
     */
    public void createMenu(Menu menu, MenuInflater inflater) {
        for (MenuProvider menuProvider : menuProviders) {
            menuProvider.onCreateMenu(menu, inflater);
        }
    }

    /**
     * Passes the selected item to each registered provider in the order they were added,
     * stopping at the first one that handles it.
     *
     * @param menuItem The selected <code>MenuItem</code>.
     * @return <code>true</code> if a provider handled the selection.
     */
    public boolean selectMenuItem(MenuItem menuItem) {
        for (MenuProvider menuProvider : menuProviders) {
            // Order matters: a provider added earlier sees the item first and can keep later ones
            // from seeing it.
            if (menuProvider.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        // Also reached when no provider is registered.
        return false;
    }

}
