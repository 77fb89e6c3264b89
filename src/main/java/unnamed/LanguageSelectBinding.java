/*
 * Inflates the language selection layout into a caller's LinearLayout and binds its views: the
 * source and target labels with their arrows, the yes and no buttons, and a language container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LanguageSelectBinding {
    public final LinearLayout root;
    public final TextView audioFromText;
    public final TextView audioToText;
    public final ImageView audioLanguageFromArrow;
    public final ImageView audioLanguageToArrow;
    public final LinearLayout yesButton;
    public final LinearLayout noButton;
    public final FrameLayout languageContainer;

    private LanguageSelectBinding(LinearLayout root) {
        this.root = root;
        // Each lookup yields null if the layout has no view with that id; nothing here checks for
        // that.
        this.audioFromText = root.findViewById(R.id.audioFromText);
        this.audioToText = root.findViewById(R.id.audioToText);
        this.audioLanguageFromArrow = root.findViewById(R.id.audioLanguageFromArrow);
        this.audioLanguageToArrow = root.findViewById(R.id.audioLanguageToArrow);
        this.yesButton = root.findViewById(R.id.yesButton);
        this.noButton = root.findViewById(R.id.noButton);
        this.languageContainer = root.findViewById(R.id.languageContainer);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LanguageSelectBinding inflate(LayoutInflater inflater, LinearLayout parent) {
        // With a non-null parent, the layout's views are attached to parent. parent therefore
        // serves as the binding's root, and every lookup searches its subtree.
        inflater.inflate(R.layout.trans_language_select, parent);
        return new LanguageSelectBinding(parent);
    }
}
