/*
 * Sets a view's accessibility importance mode by delegating to ViewCompat.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class AccessibilityViews {
    public static void setImportance(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
