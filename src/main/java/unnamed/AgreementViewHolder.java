/*
 * Binds an agreement checkbox and text inside a given view. The text is rebuilt as colored
 * clickable spans whose taps come back to onViewChanged with the span's index, which then opens
 * the matching agreement URL. Both URLs are copied from AgreementConfig once, in the constructor,
 * so later config changes don't reach an existing holder.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norrinix.audio.webview.WebActivity;

public class AgreementViewHolder implements ViewIntConsumer {
    public Activity activity;
    public CheckBox checkBox;
    public View rootView;
    public String userAgreementUrl;
    public String privacyAgreementUrl;
    public TextView agreementTextView;

    public AgreementViewHolder(Activity activity, View view) {
        this.activity = activity;
        this.rootView = view;
        this.userAgreementUrl = AgreementConfig.userAgreementUrl;
        this.privacyAgreementUrl = AgreementConfig.privacyAgreementUrl;
        this.checkBox = view.findViewById(ViewIds.agreementCheckBox);
        this.agreementTextView = this.rootView.findViewById(ViewIds.agreementText);
        this.agreementTextView.setOnClickListener(new ToggleClickListener(this));
        ColorSpanBuilder colorSpanBuilder = new ColorSpanBuilder();
        colorSpanBuilder.setSpanListener(this);
        // Link color defaults to the app resource color, and a config color string replaces it;
        // Color.parseColor throws IllegalArgumentException if that string is not a valid color.
        int color = activity.getResources().getColor(AppColors.linkColor);
        AgreementConfig agreementConfig = AgreementConfig.INSTANCE;
        if (agreementConfig.getLinkColor() != null) {
            color = Color.parseColor(agreementConfig.getLinkColor());
        }
        colorSpanBuilder.setSpanColor(color);
        // Spans are built from the text already in the layout, so the layout must hold the
        // agreement wording before this holder is created.
        this.agreementTextView.setText(colorSpanBuilder.buildSpannable(this.agreementTextView.getText().toString()));
        // Without LinkMovementMethod the clickable spans would not receive taps; the transparent
        // highlight below stops the tapped span from showing a selection background.
        this.agreementTextView.setMovementMethod(new LinkMovementMethod());
        this.agreementTextView.setHighlightColor(Color.TRANSPARENT);
    }

    public static CheckBox getCheckBox(AgreementViewHolder holder) {
        return holder.checkBox;
    }

    public boolean isChecked() {
        if (checkBox != null) {
            return checkBox.isChecked();
        }
        // A layout with no checkbox counts as agreed.
        return true;
    }

    // Index 0 is the user agreement link, any other index the privacy agreement
    @Override
    public void onViewChanged(View view, int index) {
        String url;
        // When VipStatus is enabled the URL opens through ApiHost with no analytics event;
        // otherwise it opens in WebActivity with a title extra and a logged click.
        if (VipStatus.isEnabled()) {
            if (index == 0) {
                url = this.userAgreementUrl;
            } else {
                url = this.privacyAgreementUrl;
            }
            ApiHost.openUrl(this.activity, url);
            return;
        }
        Intent intent = new Intent(this.activity, WebActivity.class);
        String type = "user_agreement";
        if (index == 0) {
            Analytics.logEvent("logon", "click", type, "");
            intent.putExtra("TITLE", "用户协议");
            url = this.userAgreementUrl;
        } else {
            type = "privacy_agreement";
            Analytics.logEvent("logon", "click", type, "");
            intent.putExtra("TITLE", "用户隐私协议");
            url = this.privacyAgreementUrl;
        }
        intent.putExtra("URL", url);
        this.activity.startActivity(intent);
    }
}
