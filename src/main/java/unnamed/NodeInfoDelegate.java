/*
 * Accessibility delegate that lets the default implementation fill in a view's node info, then
 * calls setSource on that info with a null view.
 */
package unnamed;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;

public class NodeInfoDelegate extends AccessibilityDelegateCompat {
    public final DelegateOwner owner;

    public NodeInfoDelegate(DelegateOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setSource((View) null);
    }
}
