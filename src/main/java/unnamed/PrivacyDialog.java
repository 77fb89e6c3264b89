/*
 * Shows a consent dialog that cannot be cancelled, whose text holds two tappable titles. Each
 * title opens WebActivity with a URL and a page title. Agreeing dismisses the dialog and then runs
 * the Runnable from setOnAgreeListener, if one is set. Refusing dismisses it and finishes the host
 * activity. setOnAgreeListener returns the dialog so calls can be chained.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norrinix.audio.webview.WebActivity;

/**
 * First-launch consent dialog with links to the user agreement and the privacy policy.
 */
public class PrivacyDialog extends Dialog {
    /**
     * Both bracketed labels must appear in this text exactly as passed to link, because link finds
     * them with indexOf. A label that is missing gives -1, and setSpan would throw.
     */
    private static final String CONTENT = "欢迎使用！在使用前，请您仔细阅读《用户协议》和《隐私政策》。"
            + "我们会按照上述协议收集、使用您的信息，用于提供翻译、登录和会员等服务。点击“同意并继续”即表示您已阅读并同意上述协议。";

    private final Activity activity;
    private Runnable onAgreeListener;

    public PrivacyDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.infra_dialog_privacy);
        // Back presses and outside taps are both ignored, so the two buttons are the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView content = findViewById(R.id.infra_privacy_content);
        SpannableString text = new SpannableString(CONTENT);
        link(text, "《用户协议》", DeviceInfoHelper.getUserAgreementUrl(), "用户协议");
        link(text, "《隐私政策》", DeviceInfoHelper.getPrivacyPolicyUrl(), "隐私政策");
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.infra_privacy_agree).setOnClickListener(view -> {
            dismiss();
            if (onAgreeListener != null) {
                onAgreeListener.run();
            }
        });
        findViewById(R.id.infra_privacy_disagree).setOnClickListener(view -> {
            dismiss();
            activity.finish();
        });
    }

    private void link(SpannableString text, String label, String url, String title) {
        // Only the first match is used, and the span runs from start to start plus the label
        // length. For example, 《用户协议》 begins at index 16, so it spans 16 to 22, brackets included.
        int start = CONTENT.indexOf(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra(WebActivity.URL_KEY, url);
                intent.putExtra(WebActivity.TITLE_KEY, title);
                activity.startActivity(intent);
            }
        }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public PrivacyDialog setOnAgreeListener(Runnable listener) {
        this.onAgreeListener = listener;
        return this;
    }
}
