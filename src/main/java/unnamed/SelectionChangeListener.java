package unnamed;

import java.util.Iterator;

public class SelectionChangeListener implements SelectionListener {
    public final SelectionContainer owner;

    public SelectionChangeListener(SelectionContainer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(long itemId) {
        // Items rejected by the selection predicate are ignored entirely, with no selection,
        // listener call or refresh.
        if (SelectionContainer.getSelectionModel(owner).getSelectionPredicate().isSelectable(itemId)) {
            SelectionContainer.getSelectionTracker(owner).select(itemId);
            for (Iterator iterator = owner.listeners.iterator(); iterator.hasNext();) {
                ValueCallback2 listener = (ValueCallback2) iterator.next();
                // Every listener receives the tracker's whole selection, not just the id just
                // selected.
                listener.onReceiveValue(SelectionContainer.getSelectionTracker(owner).getSelection());
            }
            SelectionContainer.getRecyclerView(owner).getAdapter().notifyDataSetChanged();
            // The secondary list is optional, and both adapters are fully rebound so each shows
            // the new selection.
            if (SelectionContainer.getSecondaryRecyclerView(owner) != null)
                SelectionContainer.getSecondaryRecyclerView(owner).getAdapter().notifyDataSetChanged();
        }
    }

}
