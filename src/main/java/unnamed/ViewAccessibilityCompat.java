/*
 * Two static accessibility helpers for a View. The first installs a default
 * AccessibilityDelegateCompat only when the view has no delegate, so an existing delegate is never
 * replaced. The second reports a subtree state change to the view's parent, naming the view as
 * both child and source, and does nothing while the view has no parent.
 */
package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class ViewAccessibilityCompat {
    public static void ensureAccessibilityDelegateCompat(View view) {
        if (!ViewCompat.hasAccessibilityDelegate(view)) {
            ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat());
        }
    }

    public static void notifyViewAccessibilityStateChangedIfNeeded(View view, int changeTypes) {
        if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeTypes);
        }
    }
}
