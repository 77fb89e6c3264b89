package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Call;

public final class CancelOnErrorHandler extends Lambda implements Function1 {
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
