/*
 * Provides a SavedStateRegistry and an androidx Lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface SavedStateOwner {
    SavedStateRegistry getSavedStateRegistry();

    Lifecycle getLifecycle();
}
