/*
 * Runs tasks on its own thread pool. dispatch and dispatchDefault both execute the block, and they
 * ignore the context and flags.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Scheduler {
    public final ThreadPoolExecutor executor;

    public Scheduler(int corePoolSize, int maxPoolSize, long keepAliveTime, String threadName) {
        // keepAliveTime is counted in nanoseconds, and every thread gets the same name. Because
        // the queue is unbounded, at most corePoolSize threads run, or one thread if that size is
        // zero.
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), r -> new Thread(r, threadName));
    }

    public void dispatch(Runnable block, TaskContext context, boolean tailDispatch) {
        executor.execute(block);
    }

    public static void dispatchDefault(Scheduler scheduler, Runnable block, TaskContext context, boolean tailDispatch, int mask, Object marker) {
        scheduler.dispatch(block, context, tailDispatch);
    }
}
