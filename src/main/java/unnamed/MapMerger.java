/*
 * Returns a new HashMap holding base plus extra and leaves both inputs unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapMerger {
    public static Map<String, String> merge(Map<String, String> base, Map<String, String> extra) {
        Map<String, String> merged = new HashMap<>(base);
        // extra wins on shared keys: base {a=1} and extra {a=2} give {a=2}.
        merged.putAll(extra);
        return merged;
    }
}
