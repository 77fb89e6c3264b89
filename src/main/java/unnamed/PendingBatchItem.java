/*
 * Declares no members; instances serve as the items passed to PendingBatchSink.
 */
package unnamed;

public class PendingBatchItem {
}
