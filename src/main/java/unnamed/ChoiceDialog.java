/*
 * Shows a dialog anchored at the bottom with close, confirm and cancel buttons. Confirm records
 * user status 1 and cancel records status 2 through the shared UserRepository before dismissing,
 * while close only dismisses and leaves the status alone.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class ChoiceDialog extends Dialog {
    public ChoiceDialog(Activity activity) {
        super(activity, Styles.bottomDialog);
        // initViews runs in the constructor, so the layout and all three listeners are in place as
        // soon as the dialog exists.
        initViews();
    }

    private void onCancelClick(View view) {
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
        // The window spans the full width and wraps its height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancelling with the back key dismisses the dialog without a status update, as the close
        // button does.
        setCancelable(true);
        findViewById(Ids.closeButton).setOnClickListener(this::onCloseClick);
        findViewById(Ids.confirmButton).setOnClickListener(this::onConfirmClick);
        findViewById(Ids.cancelButton).setOnClickListener(this::onCancelClick);
    }
}
