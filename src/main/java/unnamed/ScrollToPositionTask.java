/*
 * Runnable that smooth-scrolls the captured RecyclerView to a position fixed at construction, so
 * the scroll can be deferred by posting it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollToPositionTask implements Runnable {
  public final int position;
  public final RecyclerView recyclerView;

  public ScrollToPositionTask(int index, RecyclerView recyclerView) {
    position = index;
    this.recyclerView = recyclerView;
  }

  @Override
  public void run() {
    recyclerView.smoothScrollToPosition(position);
  }
}
