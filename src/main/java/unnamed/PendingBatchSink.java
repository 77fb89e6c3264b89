/*
 * Receives PendingBatchItem values through its onAdd and onFlush methods.
 */
package unnamed;

public interface PendingBatchSink {
    void onAdd(PendingBatchItem model);

    void onFlush(PendingBatchItem model);
}
