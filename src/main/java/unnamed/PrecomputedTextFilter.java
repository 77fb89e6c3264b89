package unnamed;
import androidx.core.text.PrecomputedTextCompat;

import android.text.PrecomputedText;

/**
 * A TextFilter that accepts a CharSequence if it is a PrecomputedText or a {@link PrecomputedTextCompat}.
 */
public class PrecomputedTextFilter extends TextFilter {

    @Override
    public boolean accept(CharSequence text) {
        // Only the platform or compat precomputed types pass; any other text is rejected.
        return text instanceof PrecomputedText || text instanceof PrecomputedTextCompat;
    }
}
