/*
 * Single shared instance whose scheduleResumeAfterDelay has an empty body and schedules nothing.
 */
package unnamed;

public class DefaultExecutor {
    public static final DefaultExecutor instance = new DefaultExecutor();

    public void scheduleResumeAfterDelay(long timeMillis, DelayedResume continuation) {
    }
}
