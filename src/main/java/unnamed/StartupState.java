/*
 * Holds a single static int counter shared across the whole process.
 */
package unnamed;

public final class StartupState {
    public static int counter;
}
