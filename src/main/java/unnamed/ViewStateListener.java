/*
 * Callbacks for a View being attached, detached or recycled.
 */
package unnamed;

import android.view.View;

public interface ViewStateListener
{
    void onViewAttached(View view);

    void onViewDetached(View view);

    void onViewRecycled(View view);
}
