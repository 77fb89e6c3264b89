/*
 * Checks whether an AssertionError has a cause and a message containing "getsockname failed"; an
 * error with no cause or no message returns false.
 */
package unnamed;

import java.util.logging.Logger;

public final class SocketUtils {
    public static final Logger logger = Logger.getLogger(SocketUtils.class.getName());

    public static boolean isAndroidGetsocknameError(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
