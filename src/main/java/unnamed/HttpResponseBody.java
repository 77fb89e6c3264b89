/*
 * Closeable response body whose close does nothing unless a subclass overrides it.
 */
package unnamed;

import java.io.Closeable;

public abstract class HttpResponseBody implements Closeable {
    @Override
    public void close() {
    }
}
