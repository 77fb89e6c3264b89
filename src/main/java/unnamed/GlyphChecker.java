/*
 * Static wrapper that asks a Paint whether its current font can render the given string.
 */
package unnamed;

import android.graphics.Paint;

public class GlyphChecker {
    public static boolean hasGlyph(Paint paint, String string) {
        return paint.hasGlyph(string);
    }
}
