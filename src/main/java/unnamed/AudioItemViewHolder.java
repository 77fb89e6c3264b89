package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

/**
 * item is null until bind() runs, so row clicks before that do nothing.
 */
public final class AudioItemViewHolder extends BaseItemViewHolder {

    public SwipeItemBinding binding;
    public TranslateModel item;

    public AudioItemViewHolder(View view, FontSizeListener adapter) {
        super(view, adapter);
        Intrinsics.checkNotNullParameter(view, "itemView");
        SwipeItemBinding bind = SwipeItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
        // The lambda reads item at click time, so it always uses the item from the latest bind().
        bind.frameLayout.setOnClickListener(v -> onItemClick(AudioItemViewHolder.this, adapter, v));
    }

    public static final void onPlayViewClick(AudioItemViewHolder holder, TranslateModel item, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = holder.binding.audioTransDstPlayView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.audioTransDstPlayView");
        holder.playItem(imageView, item);
    }

    public static final void onItemClick(AudioItemViewHolder holder, FontSizeListener adapter, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TranslateModel item = holder.item;
        // Ignores clicks with no item bound yet or no adapter.
        if (item == null || adapter == null) {
            return;
        }
        adapter.onItemClicked(item);
    }

    public final void bind(TranslateModel item, float fontSize) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.binding.subtitleText.setText(item.getSubtitle());
        this.binding.titleText.setText(item.getTitle());
        // Both texts use the same font size.
        this.binding.subtitleText.setTextSize(fontSize);
        this.binding.titleText.setTextSize(fontSize);
        // The play button is only shown when audio for the item is available.
        if (AudioCache.getInstance().contains(item.getAudioPath())) {
            this.binding.audioTransDstPlayView.setVisibility(View.VISIBLE);
        } else {
            this.binding.audioTransDstPlayView.setVisibility(View.GONE);
        }
        // Replaced on every bind() with this item captured. It is attached even while the button
        // is GONE.
        this.binding.audioTransDstPlayView.setOnClickListener(view -> onPlayViewClick(AudioItemViewHolder.this, item, view));
    }

}
