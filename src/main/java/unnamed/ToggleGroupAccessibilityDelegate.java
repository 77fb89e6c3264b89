/*
 * Accessibility delegate for a MaterialButtonToggleGroup's buttons. It describes each button as a
 * cell in a one-row collection and uses the button's checked state as the selection flag. Hidden
 * buttons and non-button children are left out of the column numbering.
 */
package unnamed;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialButtonToggleGroup group;

    public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The default node info is filled first, and the collection item info is layered on top of
        // it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Reports the button as a collection item at its index among the visible buttons.
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, indexWithinVisibleButtons(this.group, host), 1, false, ((MaterialButton)host).isChecked()));
    }

    /**
     * Counts only the visible MaterialButton children before the target. For example, children
     * [button, gone button, button] give the third child index 1. Returns -1 when the view is not
     * a child of the group.
     */
    private static int indexWithinVisibleButtons(MaterialButtonToggleGroup group, View child) {
        int index = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View button = group.getChildAt(i);
            // The match is tested before counting, so the target's own visibility does not change
            // its index.
            if (button == child) {
                return index;
            }
            if (button instanceof MaterialButton && button.getVisibility() != View.GONE) {
                index++;
            }
        }
        return -1;
    }
}
