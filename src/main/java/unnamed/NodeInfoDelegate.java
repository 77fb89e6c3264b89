package unnamed;

import android.view.View;

public class NodeInfoDelegate extends AccessibilityDelegateBase {
    public final DelegateOwner owner;

    public NodeInfoDelegate(DelegateOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializeNodeInfo(View view, NodeInfo info) {
        super.onInitializeNodeInfo(view, info);
        // The base initialisation runs first, then the source is reset to null.
        info.setSource(null);
    }
}
