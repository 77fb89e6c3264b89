/*
 * Builds a dialog where the user picks the wx or ali payment channel for one ShortcutItem, showing
 * its price, a per-day price or fixed text, a struck-through original price and a tag label. The
 * code expects construction first, then bindInfo with the item, which fills the texts and decides
 * which radio buttons show and which is checked, then the two listener setters for the buttons.
 * getPayType reads the choice afterwards and relies on info being set, so it needs an earlier
 * bindInfo call with a non-null item or a setInfo call.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PayChannelDialog extends BaseDialog {
    public final RadioButton aliButton;
    public ShortcutItem info;
    public final RadioButton wxButton;

    /**
     * The content view must be set before the findViewById calls, or the button lookups fail the
     * null checks. The window is centred, with full width and wrapped
     * height.
     */
    public PayChannelDialog(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        setContentView(Layouts.dialog_pay_channel);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The expression null check throws if the layout has no rb_wx, and the same holds for
        // rb_ali below.
        View wxView = findViewById(Ids.rb_wx);
        Intrinsics.checkNotNullExpressionValue(wxView, "findViewById(R.id.rb_wx)");
        this.wxButton = (RadioButton) wxView;
        View aliView = findViewById(Ids.rb_ali);
        Intrinsics.checkNotNullExpressionValue(aliView, "findViewById(R.id.rb_ali)");
        this.aliButton = (RadioButton) aliView;
    }

    public final void setPositiveListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        findViewById(Ids.btn_positive).setOnClickListener(onClickListener);
    }

    /**
     * Items marked ali-exclusive always yield ALI_APP. Otherwise the checked state of rb_ali
     * decides, giving WX_APP when it is unchecked or missing. getInfo is called first and throws
     * when info was never set.
     */
    public final String getPayType() {
        boolean aliChecked = false;
        if (getInfo() != null && getInfo().isAliExclusive()) {
            return "ALI_APP";
        }
        RadioButton radioButton = (RadioButton) findViewById(Ids.rb_ali);
        if (radioButton != null && radioButton.isChecked()) {
            aliChecked = true;
        }
        return !aliChecked ? "WX_APP" : "ALI_APP";
    }

    /**
     * true checks the wx button and false checks the ali button; the other button is not changed
     * here.
     */
    public final void selectChannel(boolean wechat) {
        if (wechat) {
            this.wxButton.setChecked(true);
        } else {
            this.aliButton.setChecked(true);
        }
    }

    /**
     * throwUninitializedProperty throws UninitializedPropertyAccessException when info is null, so
     * the return null after it is not reached.
     */
    public final ShortcutItem getInfo() {
        ShortcutItem shortcutItem = this.info;
        if (shortcutItem != null) {
            return shortcutItem;
        }
        Intrinsics.throwUninitializedProperty("info");
        return null;
    }

    /**
     * A null item skips the text setup, and the steps at the end then hide the tag label and both
     * buttons and check the ali button. A non-null item is stored first so that getInfo and
     * getPayType can read it.
     */
    public final void bindInfo(ShortcutItem shortcutItem) {
        if (shortcutItem != null) {
            setInfo(shortcutItem);
            String priceText = shortcutItem.getPriceText();
            if (priceText != null) {
                SpannableString spannableString = new SpannableString(priceText);
                // The size and colour spans cover the text before "元", or the whole string if it
                // has none.
                int unitIndex = StringSearch.indexOf$default(priceText, "元", 0, false, 6, null);
                spannableString.setSpan(new RelativeSizeSpan(4.0f), 0, unitIndex == -1 ? priceText.length() : unitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(-42942), 0, unitIndex == -1 ? priceText.length() : unitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(Ids.tv_price)).setText(spannableString);
            }
            if (shortcutItem.isAliExclusive()) {
                this.wxButton.setVisibility(View.GONE);
                this.aliButton.setVisibility(View.VISIBLE);
                this.aliButton.setChecked(true);
                ((TextView) findViewById(Ids.tv_desc)).setText("支付宝专属福利\n数量有限 先到先得");
            } else {
                // days must be non-null here or checkNotNull throws, and a days value of 0 throws
                // ArithmeticException from the integer division.
                int price = shortcutItem.getPrice();
                Integer days = shortcutItem.getDays();
                Intrinsics.checkNotNull(days);
                // Integer division drops the remainder before the float conversion. For example,
                // price 1000 and days 30 give 33, which becomes 0.33 after dividing by 100.
                float centsPerDay = price / days.intValue();
                // sign compares the daily price with 0.01. Any value at or below 0.01 is shown
                // as 0.01, for example price 100, days 365.
                float sign = (centsPerDay / (float) 100 > 0.01f ? 1 : (centsPerDay / (float) 100 == 0.01f ? 0 : -1));
                float yuanPerDay = centsPerDay / (float) 100;
                if (sign <= 0) {
                    yuanPerDay = 0.01f;
                }
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(yuanPerDay)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                String format2 = String.format("每天只要%s元", Arrays.copyOf(new Object[]{format}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                SpannableString spannableString2 = new SpannableString(format2);
                // Offset 4 is the length of the fixed prefix before %s, so both spans cover only
                // the formatted number. For example, price 1800 and days 30 give the span text
                // "0.60".
                spannableString2.setSpan(new RelativeSizeSpan(2.0f), 4, format.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new ForegroundColorSpan(-42942), 4, format.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(Ids.tv_desc)).setText(spannableString2);
            }
            ((TextView) findViewById(Ids.tv_original_price)).setText(shortcutItem.getOriginalPrice());
            TextView textView = (TextView) findViewById(Ids.tv_original_price);
            TextPaint textPaint = null;
            if (textView != null) {
                textPaint = textView.getPaint();
            }
            if (textPaint != null) {
                // setFlags replaces all the paint's flags
                // rather than adding to them.
                textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        }
        View findViewById = findViewById(Ids.tv_tag_label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_tag_label)");
        TextView textView2 = (TextView) findViewById;
        // Exclusive items show a fixed label in place of their own, but only when their own tag
        // label is non-empty.
        if (!TextUtils.isEmpty(shortcutItem == null ? null : shortcutItem.getTagLabel())) {
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(shortcutItem != null && shortcutItem.isAliExclusive() ? "受邀用户专享特惠" : shortcutItem.getTagLabel());
        } else {
            textView2.setVisibility(View.GONE);
        }
        // These lines run after the branch above, so the two enabled flags set the final
        // visibility of both buttons and replace what the exclusive branch set.
        this.aliButton.setVisibility(shortcutItem != null && shortcutItem.isAliPayEnabled() ? View.VISIBLE : View.GONE);
        this.wxButton.setVisibility(shortcutItem != null && shortcutItem.isWxPayEnabled() ? View.VISIBLE : View.GONE);
        // When the wx button is hidden, checking the ali button makes getPayType return ALI_APP.
        if (this.wxButton.getVisibility() == View.GONE) {
            this.aliButton.setChecked(true);
        }
    }

    public final void setNegativeListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        findViewById(Ids.btn_negative).setOnClickListener(onClickListener);
    }

    public final void setInfo(ShortcutItem shortcutItem) {
        Intrinsics.checkNotNullParameter(shortcutItem, "<set-?>");
        this.info = shortcutItem;
    }
}
