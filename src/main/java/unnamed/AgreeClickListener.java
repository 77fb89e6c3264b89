/*
 * Click handler that only dismisses the AgreementDialog it was built with.
 */
package unnamed;

import android.view.View;

public final class AgreeClickListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    public AgreeClickListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
