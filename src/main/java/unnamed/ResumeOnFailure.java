/*
 * Turns an exception into a failure result and resumes the held task with it; invoke lets the
 * handler be called as a one-argument function.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnFailure extends ExceptionHandler {

    public final ResumableTask<?> continuation;

    public ResumeOnFailure(ResumableTask<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onException(Throwable throwable) {
        continuation.resume(continuation.failure(getError()));
    }

    @Override
    public Object invoke(Object o) {
        onException((Throwable) o);
        return Unit.INSTANCE;
    }
}
