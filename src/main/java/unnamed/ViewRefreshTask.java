package unnamed;

import android.view.View;

/**
 * Every run checks the view again, so running after detach does nothing.
 */
public class ViewRefreshTask implements Runnable {
	public final Task target;

	public ViewRefreshTask(Task target) {
		this.target = target;
	}

	@Override
	public void run() {
		View view = target.getView();

		// Only refresh while the view is attached to a window.
		if (view != null && view.getWindowToken() != null) {
			target.refresh();
		}
	}
}
