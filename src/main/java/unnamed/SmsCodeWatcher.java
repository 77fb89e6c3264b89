/*
 * Text watcher for a PhoneMessageView that shows the view's clear image while the text is
 * non-empty and hides it when the text is empty; onTextChanged is the only callback that acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norrinix.user.common.view.PhoneMessageView;

public final class SmsCodeWatcher implements TextWatcher {
    public final PhoneMessageView view;

    public SmsCodeWatcher(PhoneMessageView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses GONE rather than INVISIBLE, so the hidden image gives up its layout space.
        PhoneMessageView.getClearImage(view).setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
