/*
 * Decides whether blocking I/O must stop, either because the thread was interrupted or because an
 * optional nanoTime deadline has passed.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public class IoTimeout {
    public long deadlineNanoTime;
    public boolean hasDeadline;

    public void throwIfReached() throws IOException {
        if (Thread.interrupted()) {
            // Thread.interrupted clears the flag, so it is set again before throwing; callers can
            // still see the interrupt.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        // Subtracting keeps the comparison correct across nanoTime overflow. A deadline equal to
        // now already counts as reached.
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
