/*
 * Builds the dialog from one layout and offers setters that fill in and reveal its parts. The
 * title hides when empty, binding either button reveals the shared button bar, and loading mode
 * swaps the buttons for a loading line and blocks cancelling. Only setTitle and setLoadingText
 * ever hide anything, so the order of calls decides what ends up visible.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Dialog with a title, a message and up to two buttons, or a loading line instead of them.
 */
public class MessageDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView positiveButton;
    private final TextView negativeButton;
    private final View buttonBar;
    private final View loadingBar;
    private final TextView loadingText;

    public MessageDialog(Context context) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.infra_dialog_message);
        titleView = findViewById(R.id.infra_message_title);
        messageView = findViewById(R.id.infra_message_text);
        positiveButton = findViewById(R.id.infra_message_positive);
        negativeButton = findViewById(R.id.infra_message_negative);
        buttonBar = findViewById(R.id.infra_message_buttons);
        loadingBar = findViewById(R.id.infra_message_loading);
        loadingText = findViewById(R.id.infra_message_loading_text);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // TextUtils.isEmpty counts null as empty, so null or empty text hides the title.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    public void setConfirmButton(String text, View.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        bind(positiveButton, text, listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        bind(negativeButton, text, listener);
    }

    /**
     * Both buttons share one bar, so binding either one reveals the bar even if the other button
     * stays hidden.
     */
    private void bind(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        buttonBar.setVisibility(View.VISIBLE);
        // With a listener, the dialog stays open unless that listener dismisses it; without one, a
        // tap simply dismisses it.
        button.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            } else {
                dismiss();
            }
        });
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
        loadingBar.setVisibility(View.VISIBLE);
        // Hides the buttons and blocks cancelling by the back key or an outside tap. A later
        // button setter shows the bar again next to the loading line.
        buttonBar.setVisibility(View.GONE);
        setCancelable(false);
    }
}
