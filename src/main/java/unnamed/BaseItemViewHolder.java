/*
 * ViewHolder carrying an optional FontSizeListener. playItem forwards the icon and the item to
 * onPlay with false as the second argument, and does nothing when no listener was given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public final FontSizeListener listener;

    public BaseItemViewHolder(View itemView, FontSizeListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public final void playItem(ImageView icon, TranslateModel item) {
        if (listener != null) {
            listener.onPlay(icon, false, item);
        }
    }
}
