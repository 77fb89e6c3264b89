/*
 * Static entry points for working with coroutine jobs. They cancel a Job, cancel its children,
 * read the Job held in a CoroutineContext and check that a context is still active. Each method
 * only forwards its arguments to the same-named method of JobCancellation and returns its result,
 * so all behavior lives there.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class JobKt {
    /**
     * mask and marker are passed through unchanged to JobCancellation.cancel$default.
     */
    public static void cancel$default(Job job, CancellationException cause, int mask, Object marker) {
        JobCancellation.cancel$default(job, cause, mask, marker);
    }

    public static final void cancel(Job job, CancellationException cause) {
        JobCancellation.cancel(job, cause);
    }

    public static final void cancelChildren(Job job) {
        JobCancellation.cancelChildren(job);
    }

    public static final Job getJob(final CoroutineContext context) {
        return JobCancellation.getJob(context);
    }

    public static Job getJob$default(CoroutineContext context, int mask, Object marker) {
        return JobCancellation.getJob$default(context, mask, marker);
    }

    public static final void ensureActive(CoroutineContext context) {
        JobCancellation.ensureActive(context);
    }
}
