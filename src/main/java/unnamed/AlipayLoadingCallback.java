/*
 * Lifecycle hook bound to an Alipay PayTask: stopping hides the task's loading indicator, and
 * starting does nothing.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;

public class AlipayLoadingCallback implements LifecycleCallbacks {
    public final PayTask payTask;

    public AlipayLoadingCallback(PayTask payTask) {
        this.payTask = payTask;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        this.payTask.dismissLoading();
    }
}
