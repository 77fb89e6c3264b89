/*
 * Focus listener for a PhoneInputView that shows or hides its clear icon and recolors its divider
 * as the input gains or loses focus.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.norrinix.user.common.view.PhoneInputView;

public class PhoneInputFocusListener implements View.OnFocusChangeListener {

    public final PhoneInputView phoneInput;

    public PhoneInputFocusListener(PhoneInputView phoneInput) {
      this.phoneInput = phoneInput;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
        // The icon needs more than 4 characters: "12345" shows it, while "1234" or null text hides
        // it.
        if (PhoneInputView.getInputEdit(phoneInput).getText() != null
                && PhoneInputView.getInputEdit(phoneInput).getText().length() > 4) {
          PhoneInputView.getClearImage(phoneInput).setVisibility(View.VISIBLE);
        } else {
          PhoneInputView.getClearImage(phoneInput).setVisibility(View.GONE);
        }
        PhoneInputView.getDivider(phoneInput)
                .setBackgroundColor(phoneInput.getResources().
                        getColor(ColorIds.focusedColor));
      } else {
        // Losing focus hides the icon whatever the text length and switches the divider to the
        // unfocused color.
        PhoneInputView.getClearImage(phoneInput).setVisibility(View.GONE);
        PhoneInputView.getDivider(phoneInput)
                .setBackgroundColor(phoneInput.getResources().
                        getColor(ColorIds.unfocusedColor));
      }
    }
  }
