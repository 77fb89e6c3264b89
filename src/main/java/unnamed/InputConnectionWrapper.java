/*
 * Input connection wrapper that keeps the EditText it was created for.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    public final EditText editText;

    public InputConnectionWrapper(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper immutable, so setTarget cannot later replace the wrapped
        // connection. The EditorInfo is not stored.
        super(inputConnection, false);
        this.editText = editText;
    }
}
