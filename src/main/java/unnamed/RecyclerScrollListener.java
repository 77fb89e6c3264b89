/*
 * Calls the handler's onScrollIdle once per scroll that actually moved the list: any nonzero delta
 * sets the flag, and reaching SCROLL_STATE_IDLE clears it and fires the callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
	public boolean scrolled = false;
    public final ScrollIdleHandler callback;

	public RecyclerScrollListener(ScrollIdleHandler callback) {
		this.callback = callback;
	}
	@Override
	public void onScrolled (RecyclerView recyclerView,int dx, int dy) {
		if (dx != 0 || dy !=0) {
			scrolled = true;
		}
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// A drag that settles without any movement reaches idle with the flag still false, so no
		// callback fires.
		if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
			scrolled = false;
			callback.onScrollIdle();
		}
	}
}
