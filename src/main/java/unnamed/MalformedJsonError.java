/*
 * Checked exception for malformed JSON, derived from IOException.
 */
package unnamed;

import java.io.IOException;

public class MalformedJsonError extends IOException {
    public MalformedJsonError(String message) {
        super(message);
    }
}
