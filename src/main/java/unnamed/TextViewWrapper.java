package unnamed;

import android.widget.TextView;

/**
 * Keeps the typed TextView next to the item view given to the superclass.
 */
public class TextViewWrapper extends ItemViewHolder {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
