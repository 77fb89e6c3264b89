/*
 * Inflates the mine screen layout without a parent and wraps the title bar's back button and title
 * text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class MineBinding {
    public final View root;
    public final TitleBar titleBar;

    private MineBinding(View root) {
        this.root = root;
        // The layout must contain title_bar; otherwise the lookups inside TitleBar throw a
        // NullPointerException.
        this.titleBar = new TitleBar(root.findViewById(R.id.title_bar));
    }

    public static MineBinding inflate(LayoutInflater inflater) {
        // Because no parent is given, the root view gets no LayoutParams from its XML until it is
        // added to a container.
        return new MineBinding(inflater.inflate(R.layout.activity_mine, null, false));
    }

    public View getRoot() {
        return root;
    }

    public static final class TitleBar {
        public final ImageView backButton;
        public final TextView titleText;

        TitleBar(View bar) {
            backButton = bar.findViewById(R.id.iv_back);
            titleText = bar.findViewById(R.id.tv_title);
        }
    }
}
