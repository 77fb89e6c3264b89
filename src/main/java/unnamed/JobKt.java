package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Static forwarders to JobCancellation; every argument passes through unchanged. The $default
 * variants take the mask and marker of Kotlin default-argument calls.
 */
public final class JobKt {
    public static void cancel$default(Job job, CancellationException cause, int mask, Object marker) {
        JobCancellation.cancel$default(job, cause, mask, marker);
    }

    public static final void cancel(Job job, CancellationException cause) {
        JobCancellation.cancel(job, cause);
    }

    public static final void cancelChildren(Job job) {
        JobCancellation.cancelChildren(job);
    }

    public static final iilii1i getJob(final f job) {
        return JobCancellation.getJob(job);
    }

    public static iilii1i getJob$default(f job, int mask, Object marker) {
        return JobCancellation.getJob$default(job, mask, marker);
    }

    public static final void ensureActive(f job) {
        JobCancellation.ensureActive(job);
    }
}
