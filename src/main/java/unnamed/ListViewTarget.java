package unnamed;

import android.widget.ListView;

/**
 * Holds a list view host, an adapter and a position.
 */
public class ListViewTarget {

  public final ListViewHost host;
  public final TargetAdapter adapter;
  public final int position;

  public ListViewTarget(ListViewHost host, TargetAdapter adapter, int position) {
    this.host = host;
    this.adapter = adapter;
    this.position = position;
  }

    /**
     * Asks the host for the list view on every call rather than keeping it.
     */
    public ListView getListView() {
    return host.getListView();
  }
}
