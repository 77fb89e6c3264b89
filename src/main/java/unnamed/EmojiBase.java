/*
 * Abstract emoji-support hook for text input: subclasses can be switched on or off, wrap a key
 * listener, and wrap an input connection for a given EditorInfo.
 */
package unnamed;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public abstract class EmojiBase {
    public abstract void setEnabled(boolean enabled);

    public abstract KeyListener wrapKeyListener(KeyListener keyListener);

    public abstract InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo);
}
