/*
 * Bridges ResultCallback to a SyncRequest: either outcome stores a ResultInfo on the owner and
 * then counts down the shared latch, so code awaiting the latch can read the result.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public class LatchedResultCallback implements ResultCallback {

    public final SyncRequest owner;

    public final CountDownLatch latch;

    public LatchedResultCallback(SyncRequest owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void onResult(int resultCode, String data, String error) {
        // Storing before counting down means the result is already set when the latch opens.
        SyncRequest.setResult(owner, ResultInfo.create(resultCode, data, error));
        latch.countDown();
    }

    @Override
    public void onError(IOException e) {
        // An IOException becomes code -1 with no data and the exception message as the error.
        SyncRequest.setResult(owner, ResultInfo.create(-1, null, e.getMessage()));
        latch.countDown();
    }
}
