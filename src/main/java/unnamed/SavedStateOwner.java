package unnamed;

import androidx.lifecycle.Lifecycle;

public interface SavedStateOwner {
    Tn getSavedStateRegistry();

    Lifecycle getLifecycle();
}
