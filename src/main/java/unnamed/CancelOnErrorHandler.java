package unnamed;

public final class CancelOnErrorHandler extends LambdaBase implements SingleArgFunction {
    public final Call job;

    public CancelOnErrorHandler(Call call) {
        super(1);
        job = call;
    }

    /**
     * The throwable is ignored; any error cancels the call.
     */
    public final void cancelOnError(Throwable th) {
        job.cancel();
    }

    @Override
    public Object invoke(Object obj) {
        cancelOnError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
