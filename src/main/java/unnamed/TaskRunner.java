/*
 * Runs tasks either on a shared cached thread pool or on the main thread through one lazily
 * created Handler. run, runAsync and execute all submit to the pool; postDelayed, runDelayed and
 * schedule all post to the main thread with a delay; removeCallbacks and cancel both drop pending
 * posts.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    /**
     * A cached pool creates a new thread whenever none is idle, so submitted tasks never wait in a
     * queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler handler;

    /**
     * Synchronized so that concurrent first calls share one handler. The handler is rebuilt if the
     * stored one is null or is bound to a different looper.
     */
    private static synchronized Handler mainHandler() {
        Looper looper = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != looper) {
            handler = new Handler(looper);
        }
        return handler;
    }

    public static void run(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void runAsync(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** Runs the task now on the main thread, else posts it there. */
    public static void post(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            mainHandler().post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        // Only pending posts of this same Runnable instance are removed. A task that post already
        // ran inline on the main thread cannot be cancelled.
        mainHandler().removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        mainHandler().removeCallbacks(task);
    }

    public static void runOnMainThread(Runnable task) {
        post(task);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static long getMainThreadId() {
        return Looper.getMainLooper().getThread().getId();
    }

    public static long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    public void runTask() {
    }
}
