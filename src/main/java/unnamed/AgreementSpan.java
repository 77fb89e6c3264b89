package unnamed;

import android.app.Activity;

/** The 《…》 link in the agreement dialog's message: the auto-renew agreement. */
public final class AgreementSpan extends AgreementLinkSpan {
    public AgreementSpan(AgreementDialog dialog, Activity activity) {
        super(dialog, "audo_agreement", activity);
    }
}
