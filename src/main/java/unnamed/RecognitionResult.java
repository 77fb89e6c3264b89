/*
 * Context state exposing the text passed at construction as a public final field.
 */
package unnamed;

public final class RecognitionResult extends ContextBase {
    public final String text;

    public RecognitionResult(String text) {
        this.text = text;
    }
}
