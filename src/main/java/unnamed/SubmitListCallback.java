/*
 * Kotlin one-argument function that shows a translation list in the activity's RecyclerView. An
 * empty or null list hides the view. Otherwise the list goes to the adapter, and once committed,
 * the next-to-last item is refreshed and the view scrolls to the end.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.norrinix.audio.transformer.translate.SoundTransActivity;

import java.util.List;

public final class SubmitListCallback extends Lambda implements Function1 {
	
	public final SoundTransActivity activity;
	public SubmitListCallback(SoundTransActivity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public  Object invoke(Object items) {
		// The argument is cast without a check, so a value that isn't a List throws
		// ClassCastException.
		this.onItemsChanged((List) items);
		return Unit.INSTANCE;
	}
	
	public final void onItemsChanged(List<TranslateModel> translateList) {
		if (translateList != null && !translateList.isEmpty()) {
			activity.getBinding().rvAudioTranslate.setVisibility(View.VISIBLE);
			// Taken before submitting so the completion callback can tell whether the list started
			// out empty.
			final int lastCount = activity.getAudioTranslateAdapter().getItemCount();

			activity.getAudioTranslateAdapter().submitList(translateList, () -> {
				if (DebugLog.isEnabled()) {
					SoundTransActivity.getLogTag(activity);
					(new StringBuilder()).append("submitList isFristScroll=")
							.append(SoundTransActivity.isAutoScrolled(activity))
							.append(" lastCount=").append(lastCount).append(" count=")
							.append(activity.getAudioTranslateAdapter().getItemCount());
				}
				// Refreshes the item before the last, e.g. with 5 items index 3; with a single
				// item the index is -1 and nothing is refreshed.
				int index = activity.getAudioTranslateAdapter().getItemCount() - 2;
				if (index >= 0) {
					RecyclerView.Adapter adapter = activity.getAudioTranslateAdapter();
					if (adapter != null) {
						adapter.notifyItemChanged(index);
					}
				}
				// Smooth scroll after 300 ms only when items were already shown and the activity
				// reports auto-scroll; a first fill or other case jumps to the last item with
				// offset 0 after 100 ms.
				if (lastCount != 0 && SoundTransActivity.isAutoScrolled(activity)) {
					activity.getBinding().rvAudioTranslate
							.postDelayed(() -> {
								int count = activity.getAudioTranslateAdapter().getItemCount() - 1;
								activity.getBinding().rvAudioTranslate.smoothScrollToPosition(count);
							}, 300L);
				} else {
					activity.getBinding().rvAudioTranslate
							.postDelayed(() -> {
								int position = activity.getAudioTranslateAdapter().getItemCount() - 1;
								activity.getLayoutManager().scrollToPositionWithOffset(position, 0);
							}, 100L);
				}
			});
		} else {
			activity.getBinding().rvAudioTranslate.setVisibility(View.GONE);
		}

	}
}
