package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class Tm {
    public final AtomicBoolean i1l11i1 = new AtomicBoolean(false);
    public final Executor executor;
    public final Runnable l1iiiil;

    public Tm(Executor executor, Runnable refreshRunnable) {
        this.executor = executor;
        this.l1iiiil = refreshRunnable;
    }

    public boolean li11l11() {
        return true;
    }

    public Executor l11lili() {
        return executor;
    }
}
