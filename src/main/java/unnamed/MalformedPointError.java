/*
 * Malformed JSON error raised when a point cannot be read.
 */
package unnamed;

public class MalformedPointError extends MalformedJsonError {
    public MalformedPointError(String message) {
        super(message);
    }
}
