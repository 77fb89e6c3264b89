package unnamed;

public class iiill1i {
    public final Throwable l1l111i;
    public final boolean handled;

    public iiill1i(Throwable cause, boolean handled, int mask, Object marker) {
        this.l1l111i = cause;
        this.handled = handled;
    }
}
