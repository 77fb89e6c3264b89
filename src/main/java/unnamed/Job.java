package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends ContextElement {
    /**
     * One key instance, the same for every Job implementation.
     */
    static JobKey key = JobKey.INSTANCE;

    boolean start();

    boolean isActive();

    void cancel(CancellationException exception);

    CancellationException getCancellationException();

    Disposable invokeOnCancelling(boolean onCancelling, boolean invokeImmediately, SingleArgFunction<? super Throwable, Unit> handler);

    ChildAttachment invokeOnCompletionHandle(ChildTask handler);
}
