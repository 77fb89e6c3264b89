/*
 * Text watcher that switches a button's background as its text changes: four or more characters
 * pick the active background, fewer the inactive one; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class ButtonStateWatcher implements TextWatcher {

    public final Button button;

    public ButtonStateWatcher(Button button) {
        super();
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        Integer length = s != null ? s.length() : null;
        // For example, typing a fourth character makes the button active, and deleting back to
        // three reverts it.
        if (length >= 4) {
            button.setBackgroundResource(DrawableIds.BUTTON_BG_ACTIVE);
        } else {
            button.setBackgroundResource(DrawableIds.BUTTON_BG_INACTIVE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
