package unnamed;

/** The empty companion holder that decompiled classes keep as a static field. */
public final class Companion {
    public Companion(Object marker) {
    }
}
