/*
 * Context state that keeps the message given to its constructor, exactly as passed, and returns it
 * from getMessage.
 */
package unnamed;

public final class RecognitionFailure extends ContextBase {
    private final String message;

    public RecognitionFailure(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
