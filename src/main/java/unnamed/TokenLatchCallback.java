/*
 * Counts down the shared latch once on either success or error, so a thread waiting on it wakes
 * whatever the outcome. The error code and message are dropped.
 */
package unnamed;

import com.norrinix.autils.NuiServiceImpl;

import java.util.concurrent.CountDownLatch;

public final class TokenLatchCallback implements TokenCallback {
    public final NuiServiceImpl service;
    public final CountDownLatch latch;

    public TokenLatchCallback(NuiServiceImpl service, CountDownLatch latch) {
        this.service = service;
        this.latch = latch;
    }

    @Override
    public void onSuccess() {
        latch.countDown();
    }

    @Override
    public void onError(int code, String msg) {
        latch.countDown();
    }
}
