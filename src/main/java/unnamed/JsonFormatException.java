/*
 * JSON format failure; it is a checked exception because its base extends IOException.
 */
package unnamed;

public class JsonFormatException extends MalformedJsonError {
    public JsonFormatException(String message) {
        super(message);
    }
}
