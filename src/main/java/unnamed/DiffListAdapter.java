package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter that keeps its items in an {@link AsyncListDiffer}, which calculates diffs
 * between old and new lists.
 *
 * @param <T>  The type of the List this Adapter will receive.
 * @param <VH> A class that extends ViewHolder that will be used by the adapter.
 */
public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final AsyncListDiffer.ListListener<T> updateCallback;

    public final AsyncListDiffer<T> differ;

    /**
     * Creates a DiffListAdapter with a {@link DiffUtil.ItemCallback}.
     *
     * @param diffCallback The callback to determine the differences between two items.
     */
    @SuppressWarnings("unchecked")
    public DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        // The callback is created first because it is registered on the differ below.
        updateCallback = this::onCurrentListChanged;
        AsyncDifferConfig.Builder<T> configBuilder = new AsyncDifferConfig.Builder<>(diffCallback);
        // The differ reports list changes to this adapter via AdapterListUpdateCallback, and its
        // current list is the only item storage.
        differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), configBuilder.build());
        differ.addListListener(updateCallback);
    }

    @Override
    public int getItemCount() {
        // Reads the differ's current list on every call; nothing is cached here.
        return differ.getCurrentList().size();
    }

    /**
     * Hook for subclasses; does nothing by default.
     *
     * @param previousList The previous list.
     * @param currentList  The new current list.
     */
    public void onCurrentListChanged(List<T> previousList,
                                     List<T> currentList) {
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    public T getItem(int position) {
        // Positions outside the current list throw IndexOutOfBoundsException.
        return differ.getCurrentList().get(position);
    }

    public void submitList(List<T> list, Runnable runnable) {
        // The runnable is passed to the differ unchanged, so the differ decides when it runs.
        differ.submitList(list, runnable);
    }
}
