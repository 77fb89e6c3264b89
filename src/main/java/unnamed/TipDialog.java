/*
 * Adds to MessageDialog a way to align its message text. The dialog's layout must contain
 * infra_message_text, or findViewById returns null.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class TipDialog extends MessageDialog {
    public TipDialog(Context context) {
        super(context);
    }

    public void setContentGravity(int gravity) {
        TextView message = findViewById(R.id.infra_message_text);
        message.setGravity(gravity);
    }
}
