/*
 * Shows a full-width dialog pinned to the bottom of the window and turns bracketed titles in its
 * texts into clickable spans. The message text gets one span over its first 《…》 match. When
 * VipStatus reports an auto-renew member or purchase, a consent row with a checkbox is revealed,
 * and each bracketed title in it links to an agreement key. checkAgreement then reads that row to
 * decide whether to block, with a toast and a shake.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AgreementDialog extends BaseDialog {
  public CheckBox agreeCheckBox;
  public AppCompatButton agreeButton;
  public View agreeContainer;
  public Pattern linkPattern;

  public AgreementDialog(Activity activity, String url) {
    super(activity);
    // Matches one or more 《, then any run of CJK ideographs in U+4E00–U+9FA5, then any number of
    // 》. Every match holds at least one 《, so it is never empty.
    this.linkPattern = Pattern.compile("[《]+[\\u4e00-\\u9fa5]{0,}+[》]*", Pattern.CASE_INSENSITIVE);
    this.setCancelable(true);
    this.setContentView(LayoutIds.agreementDialog);
    Window window = this.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setGravity(Gravity.BOTTOM);
    window.setAttributes(params);
    this.agreeButton = this.findViewById(GeneratedRes.agreeButton);
    this.agreeButton.setText("同意并开启");
    View closeButton = this.findViewById(GeneratedRes.closeButton);
    closeButton.setOnClickListener(new AgreeClickListener(this));
    TextView tvMessage = this.findViewById(GeneratedRes.messageText);
    String message = tvMessage.getText().toString();
    SpannableString spannable = new SpannableString(message);
    AgreementSpan span = new AgreementSpan(this, activity);
    Matcher matcher = linkPattern.matcher(message);
    if (matcher.find(0)) {
      int index = matcher.end();
      // The start offset is end minus the match length, which equals matcher.start(). Only the
      // first match in the message receives a span.
      spannable.setSpan(span, index - matcher.group().length(), index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    tvMessage.setText(spannable);
    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    // agreeContainer is assigned only in this branch, so checkAgreement treats a null container as
    // meaning no consent is required.
    if (VipStatus.isAutoRenewMember() || VipStatus.isAutoRenewPurchase()) {
      this.agreeContainer = this.findViewById(GeneratedRes.agreeContainer);
      this.agreeContainer.setVisibility(View.VISIBLE);
      this.agreeCheckBox = this.findViewById(GeneratedRes.agreeCheckBox);
      TextView tvAgreement = this.findViewById(GeneratedRes.agreementText);
      String agreementText = "勾选同意《会员续费协议》和《用户协议》";
      tvAgreement.setText(agreementText);
      spannable = new SpannableString(agreementText);
      int i = 0;
      matcher = this.linkPattern.matcher(agreementText);
      // The first link opens the renewal agreement, later ones the user agreement.
      while (matcher.find(i)) {
        int end = matcher.end();
        String linkText = matcher.group();
        // i is 0 only on the first search. For the text below, the first match spans [4,12) and
        // gets the renewal key; the second spans [13,19) and gets the user key.
        String key = i <= 0 ? "audo_agreement" : "user_agreement";
        AgreementLinkSpan linkSpan = new AgreementLinkSpan(this, key, activity);
        spannable.setSpan(linkSpan, end - linkText.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Resuming at the previous match's end moves the search forward every time, because
        // matches are never empty, so the loop ends.
        i = end;
      }
      tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
      // Replaces the plain text set earlier with the spanned copy.
      tvAgreement.setText(spannable);
    }
  }

  /**
   * Returns true when the caller must stop: the consent row is shown but unchecked. It returns
   * false when the row was never shown or the box is ticked.
   */
  public boolean checkAgreement() {
    if (this.agreeContainer != null && !this.agreeCheckBox.isChecked()) {
      Toast toast = Toast.makeText(activityRef.get(), "请先勾选同意\"会员续费协议\"和\"用户协议\"", Toast.LENGTH_SHORT);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
      shakeView(this.agreeContainer);
      return true;
    }
    return false;
  }

  public final void shakeView(View view) {
    // CycleInterpolator(4) maps the fraction onto a sine running from -1 to 1, so the view swings
    // between -8 and 8 px four times in 300 ms and ends at 0.
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[] { 0, 8.0f });
    animator.setDuration(300);
    animator.setInterpolator(new CycleInterpolator(4));
    animator.start();
  }
}
