/*
 * Builds a SpannableString in which two hard-coded character ranges each get a ListenerSpan and a
 * foreground color span in the current color. Call the setters for the listener and color before
 * building. spanStart and spanEnd are overwritten on every build, while spanIndex keeps counting
 * across builds, so each ListenerSpan created gets a different index.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class ColorSpanBuilder {
    public ViewIntConsumer spanListener;
    public int spanStart;
    public int spanEnd;
    /**
     * Never reset: each buildSpannable call uses two indexes, so the first call hands out 0 and 1
     * and the second hands out 2 and 3.
     */
    public int spanIndex = 0;
    /**
     * Opaque blue until setSpanColor is called.
     */
    public int spanColor = Color.BLUE;

    public static ViewIntConsumer getSpanListener(ColorSpanBuilder builder) {
        return builder.spanListener;
    }

    public void setSpanListener(ViewIntConsumer listener) {
        this.spanListener = listener;
    }

    public void setSpanColor(int color) {
        this.spanColor = color;
    }

    // Marks two fixed character ranges of the text as clickable, colored spans
    public CharSequence buildSpannable(String text) {
        SpannableString spannableString = new SpannableString(text);
        // The offsets are fixed and not derived from the text. SpannableString.setSpan throws
        // IndexOutOfBoundsException if the text is shorter than 21 characters, which is the end of
        // the second range.
        this.spanStart = 8;
        this.spanEnd = 14;
        // The current index goes to this span and the counter moves on, so the second range gets
        // the next value.
        int i = this.spanIndex;
        this.spanIndex = i + 1;
        // Text inserted at either edge is not included in the span.
        spannableString.setSpan(new ListenerSpan(this, i), this.spanStart, this.spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(this.spanColor), this.spanStart, this.spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.spanStart = 15;
        this.spanEnd = 21;
        int i2 = this.spanIndex;
        this.spanIndex = i2 + 1;
        spannableString.setSpan(new ListenerSpan(this, i2), this.spanStart, this.spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(this.spanColor), this.spanStart, this.spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
