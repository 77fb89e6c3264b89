package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norrinix.audio.webview.WebActivity;

/**
 * Binds the agreement checkbox and the link text with tappable agreement spans.
 */
public class AgreementViewHolder implements ViewIntConsumer {
    public Activity activity;
    public CheckBox checkBox;
    public View rootView;
    public String userAgreementUrl;
    public String privacyAgreementUrl;
    public TextView agreementTextView;

    public AgreementViewHolder(Activity activity2, View view) {
        this.activity = activity2;
        this.rootView = view;
        this.userAgreementUrl = AgreementConfig.userAgreementUrl;
        this.privacyAgreementUrl = AgreementConfig.privacyAgreementUrl;
        // The checkbox may be absent; isChecked then treats the agreement as accepted.
        this.checkBox = (CheckBox) view.findViewById(ViewIds.agreementCheckBox);
        this.agreementTextView = (TextView) this.rootView.findViewById(ViewIds.agreementText);
        this.agreementTextView.setOnClickListener(new ToggleClickListener(this));
        ColorSpanBuilder colorSpanBuilder = new ColorSpanBuilder();
        colorSpanBuilder.setSpanListener(this);
        int color = activity2.getResources().getColor(AppColors.linkColor);
        AgreementConfig agreementConfig = AgreementConfig.INSTANCE;
        // A configured colour overrides the resource; Color.parseColor throws
        // IllegalArgumentException on a malformed string.
        if (agreementConfig.getLinkColor() != null) {
            color = Color.parseColor(agreementConfig.getLinkColor());
        }
        colorSpanBuilder.setSpanColor(color);
        // Spans are built from the text already in the layout.
        this.agreementTextView.setText(colorSpanBuilder.buildSpannable(this.agreementTextView.getText().toString()));
        // Without LinkMovementMethod the spans would not receive taps.
        this.agreementTextView.setMovementMethod(new LinkMovementMethod());
        // Transparent highlight, so tapped links do not flash.
        this.agreementTextView.setHighlightColor(Color.TRANSPARENT);
    }

    public static CheckBox getCheckBox(AgreementViewHolder holder) {
        return holder.checkBox;
    }

    public boolean isChecked() {
        CheckBox checkBox2 = this.checkBox;
        if (checkBox2 instanceof CheckBox) {
            return checkBox2.isChecked();
        }
        return true;
    }

    // Index 0 is the user agreement link, any other index the privacy agreement
    @Override
    public void onViewChanged(View view, int i) {
        String str;
        // When enabled, the URL opens directly and no analytics event is logged.
        if (VipStatus.isEnabled()) {
            Activity activity2 = this.activity;
            if (i == 0) {
                str = this.userAgreementUrl;
            } else {
                str = this.privacyAgreementUrl;
            }
            ApiHost.openUrl(activity2, str);
            return;
        }
        Intent intent = new Intent(this.activity, WebActivity.class);
        String str2 = "user_agreement";
        String str3;
        String str4 = "logon";
        if (i == 0) {
            Analytics.logEvent(str4, "click", str2, "");
            intent.putExtra("TITLE", "用户协议");
            str3 = this.userAgreementUrl;
        } else {
            str2 = "privacy_agreement";
            Analytics.logEvent(str4, "click", str2, "");
            intent.putExtra("TITLE", "用户隐私协议");
            str3 = this.privacyAgreementUrl;
        }
        // The WebActivity reads the TITLE and URL extras.
        intent.putExtra("URL", str3);
        this.activity.startActivity(intent);
    }
}
