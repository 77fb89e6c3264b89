/*
 * Static pass-throughs to TextView for hyphenation frequency, break strategy, and
 * compound-drawable tint list and tint mode. Each method calls the TextView method of the same
 * name with its arguments unchanged and returns its result. These TextView methods exist only from
 * API level 23, so callers must check the platform version before using them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

public class TextViewHelper {
    public static int getHyphenationFrequency(TextView obj) {
        return obj.getHyphenationFrequency();
    }

    public static void setCompoundDrawableTintMode(TextView obj, PorterDuff.Mode tintMode) {
        obj.setCompoundDrawableTintMode(tintMode);
    }

    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView obj) {
        return obj.getCompoundDrawableTintMode();
    }

    public static void setBreakStrategy(TextView obj, int strategy) {
        obj.setBreakStrategy(strategy);
    }

    public static int getBreakStrategy(TextView obj) {
        return obj.getBreakStrategy();
    }

    public static void setCompoundDrawableTintList(TextView obj, ColorStateList tint) {
        obj.setCompoundDrawableTintList(tint);
    }

    public static void setHyphenationFrequency(TextView obj, int frequency) {
        obj.setHyphenationFrequency(frequency);
    }

    public static ColorStateList getCompoundDrawableTintList(TextView obj) {
        return obj.getCompoundDrawableTintList();
    }
}
