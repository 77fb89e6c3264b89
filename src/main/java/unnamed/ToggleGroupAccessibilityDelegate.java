package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Exposes each button of the group as one item in a single-row collection, marked selected when
 * the button is checked.
 */
public class ToggleGroupAccessibilityDelegate extends ViewAccessibilityDelegate {
    public final MaterialButtonToggleGroup group;

    public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup group1) {
        this.group = group1;
    }

    /**
     * The host must be a MaterialButton; any other view throws ClassCastException.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Reports the button as a collection item at its index among the visible buttons.
        info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, MaterialButtonToggleGroup.getIndexWithinVisibleButtons(this.group, host), 1, false, ((MaterialButton)host).isChecked()));
    }
}
