package unnamed;

import java.util.ArrayList;

/**
 * Each model reaches sink.l1l111i on add and sink.il111li once, on the next flush.
 */
public class PendingBatch {

    public final q1 sink;
    public final ArrayList<w1> items;

    public PendingBatch(q1 sink) {
        this.sink = sink;
        this.items = new ArrayList<>();
    }

    public void add(w1 model) {
        sink.l1l111i(model);
        items.add(model);
    }

    public void flush() {
        for (w1 model : items) {
            sink.il111li(model);
        }
        items.clear();
    }
}
