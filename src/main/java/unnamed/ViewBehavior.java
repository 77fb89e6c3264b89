/*
 * A CoordinatorLayout.Behavior for views of type V that overrides nothing, so every callback keeps
 * the base behavior.
 */
package unnamed;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
}
