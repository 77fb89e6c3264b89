package unnamed;

/**
 * Holds the result a LatchedResultCallback delivers to a caller waiting on its latch.
 */
public final class SyncRequest {
    private volatile ResultInfo result;

    public static void setResult(SyncRequest owner, ResultInfo result) {
        owner.result = result;
    }

    public ResultInfo getResult() {
        return result;
    }
}
