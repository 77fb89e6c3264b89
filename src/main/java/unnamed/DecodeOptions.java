/*
 * Map of decode options. set returns this so calls can chain, isEnabled treats only a stored
 * Boolean.TRUE as on, and equality and hash depend only on the stored entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.load.Option;

public class DecodeOptions {
    public final Map<Object, Object> values = new HashMap<>();

    public boolean isEnabled(Object option) {
        // A missing option, a null value and any non-Boolean value all count as off.
        return Boolean.TRUE.equals(values.get(option));
    }

    public <T> DecodeOptions set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    public void putAll(DecodeOptions other) {
        // Entries from other replace any entries here with the same key.
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecodeOptions && values.equals(((DecodeOptions) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
