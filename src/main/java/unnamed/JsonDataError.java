/*
 * Unchecked exception for JSON data problems that carries only a message.
 */
package unnamed;

public class JsonDataError extends RuntimeException {
    public JsonDataError(String message) {
        super(message);
    }
}
