/*
 * View binding for the trans_item_speech layout. bind casts the root to LinearLayout, and the
 * constructor finds each child by id once and keeps it in a final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SpeechRowBinding {
    public final LinearLayout root;
    public final TextView rowFromText;
    public final TextView rowToText;
    public final TextView rowEdit;
    public final TextView rowFull;
    public final ImageView image;
    public final ImageView rowImageFrom;
    public final ImageView rowImageTo;

    /**
     * An id that is missing from the layout leaves its field null. SpeechCardViewHolder reads the
     * two image fields with null-safe calls, so a null in those two is tolerated.
     */
    private SpeechRowBinding(LinearLayout root) {
        this.root = root;
        this.rowFromText = root.findViewById(R.id.rowFromText);
        this.rowToText = root.findViewById(R.id.rowToText);
        this.rowEdit = root.findViewById(R.id.rowEdit);
        this.rowFull = root.findViewById(R.id.rowFull);
        this.image = root.findViewById(R.id.image);
        this.rowImageFrom = root.findViewById(R.id.rowImageFrom);
        this.rowImageTo = root.findViewById(R.id.rowImageTo);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and does not attach, so the root's layout parameters are not resolved
     * against any parent.
     */
    public static SpeechRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attach set to true, the inflater returns the parent, so the parent itself must be a
     * LinearLayout that holds these ids.
     */
    public static SpeechRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.trans_item_speech, parent, attach);
        return bind(view);
    }

    /**
     * The view passed in must be the LinearLayout root; any other view type throws
     * ClassCastException.
     */
    public static SpeechRowBinding bind(View view) {
        return new SpeechRowBinding((LinearLayout) view);
    }
}
