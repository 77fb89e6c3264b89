package unnamed;

import java.util.concurrent.CountDownLatch;

public class LatchedResultCallback implements ResultListener {

    public final SyncRequest owner;

    public final CountDownLatch latch;

    public LatchedResultCallback(SyncRequest owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void onResult(int resultCode, String data, String error) {
        // The result is stored before countDown, so a thread released from latch.await sees it.
        SyncRequest.setResult(owner, ResultInfo.create(resultCode, data, error));
        latch.countDown();
    }

}
