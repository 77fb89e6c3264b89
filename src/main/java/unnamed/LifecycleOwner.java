package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A class that has a {@link Lifecycle}.
 */
public interface LifecycleOwner
{
    /**
     * Returns the Lifecycle that observers of this owner follow.
     */
    Lifecycle getLifecycle();
}
