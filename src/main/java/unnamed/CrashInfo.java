/*
 * Final class with no state; the holder constructor just calls the no-argument one.
 */
package unnamed;

public final class CrashInfo {
    public CrashInfo() {
    }

    public CrashInfo(CrashInfoHolder holder) {
        this();
    }
}
