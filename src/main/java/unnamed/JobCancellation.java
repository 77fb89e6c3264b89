/*
 * Static Java wrappers over kotlinx.coroutines Job helpers. The $default variants take a bit mask
 * that marks omitted arguments.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class JobCancellation {
    public static void cancel$default(Job job, CancellationException cause, int mask, Object marker) {
        // Bit 0 of mask means cause was omitted, so mask 1 cancels with a null cause. marker is
        // not read.
        cancel(job, (mask & 1) != 0 ? null : cause);
    }

    public static void cancel(Job job, CancellationException cause) {
        job.cancel(cause);
    }

    public static void cancelChildren(Job job) {
        // Cancels each child of job with no cause and leaves job itself as it is.
        kotlinx.coroutines.JobKt.cancelChildren(job, (CancellationException) null);
    }

    public static Job getJob(CoroutineContext context) {
        // Throws IllegalStateException when the context holds no Job.
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    public static Job getJob$default(CoroutineContext context, int mask, Object marker) {
        return getJob(context);
    }

    public static void ensureActive(CoroutineContext context) {
        // Throws CancellationException if the context's Job is no longer active, and does nothing
        // when the context has no Job.
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
