package unnamed;

import android.view.View;

public class VisibilityAccessibilityDelegate extends AccessibilityDelegateBase {
    public final PageFragment host;

    public VisibilityAccessibilityDelegate(PageFragment host) {
        this.host = host;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        int stateRes;
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Zero is View.VISIBLE. INVISIBLE and GONE are both announced as collapsed.
        if (PageFragment.getIndicatorView(this.host).getVisibility() == 0) {
            stateRes = Strings.expanded;
        } else {
            stateRes = Strings.collapsed;
        }
        info.setStateDescription(this.host.getString(stateRes));
    }
}
