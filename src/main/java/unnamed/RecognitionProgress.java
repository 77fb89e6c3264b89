/*
 * Context state exposing the text passed at construction as a public final field.
 */
package unnamed;

public final class RecognitionProgress extends ContextBase {
    public final String text;

    public RecognitionProgress(String text) {
        this.text = text;
    }
}
