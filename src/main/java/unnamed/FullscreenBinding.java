/*
 * Binding for the trans_fullscreen layout, giving typed access to its root FrameLayout, the
 * content text, the close button and the scroll container. The inflate methods inflate that layout
 * and then call bind, which wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class FullscreenBinding {
    public final FrameLayout root;
    public final TextView contentText;
    public final TextView closeButton;
    public final ScrollView contentContainer;

    /**
     * Each lookup is a plain findViewById, so a field is null if the layout has no view with that
     * id.
     */
    private FullscreenBinding(FrameLayout root) {
        this.root = root;
        this.contentText = root.findViewById(R.id.contentText);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.contentContainer = root.findViewById(R.id.contentContainer);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FullscreenBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated views are not added to any view group.
        return inflate(inflater, null, false);
    }

    public static FullscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // If attach is true and a parent is given, inflate returns the parent, so the parent
        // itself must then be the layout's FrameLayout root.
        View view = inflater.inflate(R.layout.trans_fullscreen, parent, attach);
        return bind(view);
    }

    public static FullscreenBinding bind(View view) {
        // Throws ClassCastException unless the view is a FrameLayout.
        return new FullscreenBinding((FrameLayout) view);
    }
}
