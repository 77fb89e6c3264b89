package unnamed;

import kotlin.jvm.functions.Function1;

public final class iii11ii {
    public final Object result;
    public final Function1<? super Throwable, kotlin.Unit> onCancellation;

    public iii11ii(Object result, Function1<? super Throwable, kotlin.Unit> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
