/*
 * Context state exposing the text passed at construction as a public final field.
 */
package unnamed;

public final class RecognitionStarted extends ContextBase {
    public final String text;

    public RecognitionStarted(String text) {
        this.text = text;
    }
}
