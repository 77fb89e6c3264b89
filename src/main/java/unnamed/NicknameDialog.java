/*
 * Dialog in Styles.bottomDialog that edits the nickname, pre-filled with the current value;
 * confirm trims the text and saves it through UserRepository, and both buttons close the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

public final class NicknameDialog extends Dialog {
    public final EditText nicknameEdit;

    public NicknameDialog(Activity activity, String nickname) {
        super(activity, Styles.bottomDialog);
        setContentView(R.layout.dialog_nickname);
        nicknameEdit = findViewById(R.id.et_nickname);
        nicknameEdit.setText(nickname);
        findViewById(R.id.btn_nickname_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_nickname_confirm).setOnClickListener(v -> {
            String name = nicknameEdit.getText().toString().trim();
            // Whitespace-only input trims to "" and skips the update, but the dialog still closes
            // below.
            if (name.length() > 0) {
                UserRepository.instance.updateUserName(name);
            }
            dismiss();
        });
    }
}
