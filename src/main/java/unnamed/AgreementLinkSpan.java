/*
 * A click starts WebActivity from the stored activity on the agreement URL picked by the key;
 * drawing paints the span in the shared link colour with no underline.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norrinix.audio.webview.WebActivity;

/** A 《…》 link of the agreement dialog: "audo_agreement" opens the auto-renew agreement, others the user agreement. */
public class AgreementLinkSpan extends ClickableSpan {
    public final AgreementDialog dialog;
    public final String key;
    public final Activity activity;

    public AgreementLinkSpan(AgreementDialog dialog, String key, Activity activity) {
        this.dialog = dialog;
        this.key = key;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Literal-first equals, so a null key does not throw and gives the user agreement.
        String url = "audo_agreement".equals(key) ? ApiHost.getAutoPayAgreementUrl() : DeviceInfoHelper.getUserAgreementUrl();
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.getUrlKey(), url);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(activity.getResources().getColor(AppColors.linkColor));
        // Underline off; the colour alone marks the link.
        ds.setUnderlineText(false);
    }
}
