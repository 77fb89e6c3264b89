/*
 * Global logging switches, both set together by init.
 */
package unnamed;

public final class LogSetup {
    public static boolean logEnabled;
    public static boolean writeFile;

    public static void init(boolean enabled, boolean toFile, Object config) {
        logEnabled = enabled;
        writeFile = toFile;
    }
}
