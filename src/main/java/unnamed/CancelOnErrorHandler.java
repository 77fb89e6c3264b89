/*
 * A one-argument Kotlin function object that cancels the held OkHttp call each time it is invoked;
 * the Throwable argument is cast but unused, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Call;

public final class CancelOnErrorHandler extends Lambda implements Function1 {
    public final Call call;

    public CancelOnErrorHandler(Call call) {
        super(1);
        this.call = call;
    }

    public final void cancelOnError(Throwable th) {
        call.cancel();
    }

    @Override
    public Object invoke(Object obj) {
        cancelOnError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
