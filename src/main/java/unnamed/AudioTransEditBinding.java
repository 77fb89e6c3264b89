/*
 * Binding for R.layout.trans_edit. Both inflate variants end in bind, which casts the root to
 * LinearLayout and looks up the text field and the two buttons by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AudioTransEditBinding {
    public final LinearLayout root;
    public final EditText contentEdit;
    public final TextView cancelButton;
    public final TextView confirmButton;

    private AudioTransEditBinding(LinearLayout root) {
        this.root = root;
        this.contentEdit = root.findViewById(R.id.contentEdit);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AudioTransEditBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    public static AudioTransEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach set to true, the inflated view is added to parent as well.
        View view = inflater.inflate(R.layout.trans_edit, parent, attach);
        return bind(view);
    }

    public static AudioTransEditBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException.
        return new AudioTransEditBinding((LinearLayout) view);
    }
}
