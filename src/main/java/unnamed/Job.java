/*
 * Declares the contract for a cancellable unit of work that can be started, checked for activity,
 * cancelled with a cause, and observed through cancellation and completion handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Job extends ContextElement {
    static JobKey key = JobKey.INSTANCE;

    boolean start();

    boolean isActive();

    void cancel(CancellationException exception);

    CancellationException getCancellationException();

    Disposable invokeOnCancelling(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    ChildAttachment invokeOnCompletionHandle(ChildTask handler);
}
