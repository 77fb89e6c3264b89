/*
 * Runs the callable and stores its result in the task. Any Throwable, including Errors, is wrapped
 * in a LottieResult instead, so failures also reach the task as a result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final LottieTask task;
    public final Callable<? extends LottieResult> callable;

    public CallableRunnable(LottieTask task, Callable<? extends LottieResult> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            LottieTask.setResultOf(task, callable.call());
        } catch (Throwable e) {
            LottieTask.setResultOf(task, new LottieResult(e));
        }
    }
}
