/*
 * Stateless RequestAdapter shared through the single INSTANCE field.
 */
package unnamed;

public final class EmptyCallAdapter implements RequestAdapter {
    public static final EmptyCallAdapter INSTANCE = new EmptyCallAdapter();
}
