/*
 * Click handler that flips the checked state of the owner's checkbox, which it reads through
 * AgreementViewHolder's static accessor, so any view given this listener toggles that box.
 */
package unnamed;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final AgreementViewHolder owner;

    public ToggleClickListener(AgreementViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AgreementViewHolder.getCheckBox(this.owner).setChecked(!AgreementViewHolder.getCheckBox(this.owner).isChecked());
    }
}
