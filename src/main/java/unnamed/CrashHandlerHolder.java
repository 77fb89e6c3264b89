/*
 * Creates one shared CrashHandler when the class loads and hands it out through getInstance.
 */
package unnamed;

public final class CrashHandlerHolder {
    public static final CrashHandler INSTANCE = new CrashHandler();

    public static CrashHandler getInstance() {
        return INSTANCE;
    }
}
