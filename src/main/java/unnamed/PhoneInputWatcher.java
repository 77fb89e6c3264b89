/*
 * Text watcher for a PhoneInputView that shows its clear image while the field has text and hides
 * it when the field is empty; only onTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norrinix.user.common.view.PhoneInputView;

public final class PhoneInputWatcher implements TextWatcher {
    public final PhoneInputView view;

    public PhoneInputWatcher(PhoneInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // GONE rather than INVISIBLE, so an empty field also frees the space of the clear image.
        PhoneInputView.getClearImage(view).setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
