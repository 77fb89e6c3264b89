/*
 * RecyclerView view holder whose item view is the same TextView it keeps a reference to.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

public class TextViewWrapper extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
