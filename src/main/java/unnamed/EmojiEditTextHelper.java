package unnamed;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * Sets up an {@link EditText} for emoji display: attaches an {@link EmojiTextWatcher},
 * installs the editable factory, and wraps key listeners and input connections.
 */
public class EmojiEditTextHelper extends EmojiBase {

    public final EditText editText;
    public final EmojiTextWatcher textWatcher;

    /**
     * Sets up and configures an {@link EditText}.
     *
     * @param view The {@link EditText} to set up.
     * @param editTextEnabled Passed to the {@link EmojiTextWatcher}.
     */
    public EmojiEditTextHelper(EditText view, boolean editTextEnabled) {
        editText = view;
        textWatcher = new EmojiTextWatcher(editText, editTextEnabled);
        // Each helper registers its own watcher, so a second helper on the same EditText adds a
        // second watcher.
        editText.addTextChangedListener(textWatcher);
        editText.setEditableFactory(EditableFactoryHolder.getInstance());
    }

    /**
     * Sets the enabled state of the text watcher.
     *
     * @param enabled Whether the emoji handling should be turned on.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Only the watcher is toggled. Key listeners and input connections that are already
        // wrapped stay wrapped.
        textWatcher.setEnabled(enabled);
    }


    /**
     * Wraps the provided {@code keyListener} with a {@link WrappedKeyListener}, unless it is
     * null, already wrapped, or a {@link NumberKeyListener}.
     *
     * @param keyListener the listener to wrap
     * @return the wrapped listener
     */
    @Override
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // This starts as the input, so an existing WrappedKeyListener skips every branch and comes
        // back unchanged. That keeps repeated calls from stacking wrappers.
        KeyListener returningListener = keyListener;
        if (!(keyListener instanceof WrappedKeyListener)) {
            if (keyListener == null) {
                returningListener = null;
            } else if (keyListener instanceof NumberKeyListener) {
                returningListener = keyListener;
            } else {
                returningListener = new WrappedKeyListener(keyListener);
            }
        }
        return returningListener;
    }

    /**
     * Wraps the provided {@code inputConnection} with an {@link InputConnectionWrapper}.
     *
     * @param inputConnection the InputConnection to wrap
     * @param editorInfo the EditorInfo
     * @return the wrapped InputConnection
     */
    @Override
    public InputConnection onCreateInputConnection(InputConnection inputConnection,
            EditorInfo editorInfo) {
        if (inputConnection instanceof InputConnectionWrapper) {
            return inputConnection; // already converted, do not create a new wrapper
        }
        // The wrapper is built on this helper's editText, not on whatever view requested the
        // connection.
        return new InputConnectionWrapper(editText, inputConnection, editorInfo);
    }
}
