/*
 * okio AsyncTimeout for a socket. When the deadline passes, timedOut closes the socket so blocked
 * reads and writes fail, and newTimeoutException reports this as a SocketTimeoutException with the
 * message "timeout", keeping any given cause.
 */
package unnamed;
import okio.AsyncTimeout;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import androidx.annotation.Nullable;

public final class SocketTimeoutHandler extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            SocketUtils.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            // Only an AssertionError that SocketUtils recognises as the Android getsockname
            // failure is logged; any other is rethrown, while ordinary close exceptions are only
            // logged.
            if (!SocketUtils.isAndroidGetsocknameError(e2)) {
                throw e2;
            }
            SocketUtils.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e2);
        }
    }

    @Override
    public IOException newTimeoutException(@Nullable IOException iOException) {
        InterruptedIOException interruptedIOException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            interruptedIOException.initCause(iOException);
        }
        return interruptedIOException;
    }
}
