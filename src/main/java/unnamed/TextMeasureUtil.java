/*
 * Checks whether a Paint's font can draw a string. API 23 and up delegate to GlyphCheckApi23;
 * older versions compare measured widths and, as a last step, drawn bounds against a fixed marker
 * string.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.util.Pair;

public final class TextMeasureUtil {

    /**
     * Each thread reuses one pair of Rects, which obtainEmptyRects clears before returning.
     */
    public static final ThreadLocal<Pair<Rect, Rect>> rectPairs = new ThreadLocal<>();

    public static boolean hasGlyph(Paint paint, String str) {
        if (Build.VERSION.SDK_INT >= 23) {
            return GlyphCheckApi23.hasGlyph(paint, str);
        }
        int length = str.length();
        if (length == 1 && Character.isWhitespace(str.charAt(0))) {
            return true;
        }
        float markerWidth = paint.measureText("\udb3f\udffd");
        float mWidth = paint.measureText("m");
        float textWidth = paint.measureText(str);
        float partsWidth = 0.0f;
        // An empty string, or one that draws nothing, has zero width and is reported as not
        // drawable.
        if (textWidth == 0.0f) {
            return false;
        }
        if (str.codePointCount(0, str.length()) > 1) {
            // A sequence that draws as one glyph must be no wider than two "m" and narrower than
            // its parts; for example, two code points of width 10 each give parts of 20, so a
            // total of 20 fails and 15 passes on.
            if (textWidth > mWidth * 2.0f) {
                return false;
            }
            int i = 0;
            while (i < length) {
                int charCount = Character.charCount(Character.codePointAt(str, i)) + i;
                partsWidth += paint.measureText(str, i, charCount);
                i = charCount;
            }
            if (textWidth >= partsWidth) {
                return false;
            }
        }
        if (textWidth != markerWidth) {
            return true;
        }
        // Same width as the missing-glyph marker: compare the drawn bounds
        Pair<Rect, Rect> rects = obtainEmptyRects();
        paint.getTextBounds("\udb3f\udffd", 0, 2, rects.first);
        paint.getTextBounds(str, 0, length, rects.second);
        return !rects.first.equals(rects.second);
    }

    public static final Pair<Rect, Rect> obtainEmptyRects() {
        Pair<Rect, Rect> pair = rectPairs.get();
        if (pair == null) {
            pair = new Pair<>(new Rect(), new Rect());
            rectPairs.set(pair);
            return pair;
        }
        pair.first.setEmpty();
        pair.second.setEmpty();
        return pair;
    }
}
