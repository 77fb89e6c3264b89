package unnamed;

import java.util.ArrayList;

/**
 * Each model reaches sink.onAdd on add and sink.onFlush once, on the next flush.
 */
public class PendingBatch {

    public final PendingBatchSink sink;
    public final ArrayList<PendingBatchItem> items;

    public PendingBatch(PendingBatchSink sink) {
        this.sink = sink;
        this.items = new ArrayList<>();
    }

    public void add(PendingBatchItem model) {
        sink.onAdd(model);
        items.add(model);
    }

    public void flush() {
        for (PendingBatchItem model : items) {
            sink.onFlush(model);
        }
        items.clear();
    }
}
