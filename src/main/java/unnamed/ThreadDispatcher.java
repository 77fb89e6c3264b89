/*
 * Sends runnables to a Scheduler built from the pool sizes, keep-alive time and thread name.
 * submit passes a task context and flag through, while dispatch uses the scheduler's default call.
 */
package unnamed;

public class ThreadDispatcher extends BaseDispatcher {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long keepAliveTime;
    public final String threadName;
    public Scheduler scheduler;

    public ThreadDispatcher(int corePoolSize, int maxPoolSize, long keepAliveTime, String threadName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.keepAliveTime = keepAliveTime;
        this.threadName = threadName;
        // Runs last because createScheduler reads the four fields assigned above.
        this.scheduler = createScheduler();
    }

    public final void submit(Runnable runnable, TaskContext task, boolean b) {
        scheduler.dispatch(runnable, task, b);
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        // The ExecutionContext argument is not passed on.
        Scheduler.dispatchDefault(scheduler, block, null, false, 6, null);
    }

    public final Scheduler createScheduler() {
        return new Scheduler(corePoolSize, maxPoolSize, keepAliveTime, threadName);
    }
}
