package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class ChoiceDialog extends Dialog {
    public ChoiceDialog(Activity activity) {
        super(activity, Styles.bottomDialog);
        initViews();
    }

    private void onCancelClick(View view) {
        // Cancel stores status 2 and confirm stores 1. The close button dismisses without any
        // update.
        UserRepository.instance.updateUserStatus(2);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        UserRepository.instance.updateUserStatus(1);
        dismiss();
    }

    public final void initViews() {
        setContentView(Layouts.choiceDialog);
        // 80 is Gravity.BOTTOM. The window spans the full width (-1, MATCH_PARENT) and wraps its
        // height (-2, WRAP_CONTENT).
        getWindow().setGravity(80);
        getWindow().setLayout(-1, -2);
        setCancelable(true);
        findViewById(Ids.closeButton).setOnClickListener(this::onCloseClick);
        findViewById(Ids.confirmButton).setOnClickListener(this::onConfirmClick);
        findViewById(Ids.cancelButton).setOnClickListener(this::onCancelClick);
    }
}
