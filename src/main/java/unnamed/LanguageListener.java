/*
 * Listener for language changes. The singular default method forwards to onLanguagesChanged with
 * the same side flag.
 */
package unnamed;

public interface LanguageListener {
    void onLanguagesChanged(boolean isLeft);

    default void onLanguageChanged(boolean isLeft) {
        onLanguagesChanged(isLeft);
    }
}
