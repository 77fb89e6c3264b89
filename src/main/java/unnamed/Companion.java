package unnamed;

/** An empty companion object, kept in a static field by the classes that declare one. */
public final class Companion {
    public Companion(Object marker) {
    }
}
