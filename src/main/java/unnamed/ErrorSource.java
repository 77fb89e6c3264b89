/*
 * Exposes an IOException held by the implementer, possibly null.
 */
package unnamed;

import java.io.IOException;

public interface ErrorSource {
    IOException getError();
}
