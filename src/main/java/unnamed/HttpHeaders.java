/*
 * Header store keyed by exact name, with one value per name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    /**
     * LinkedHashMap keeps the headers in insertion order, and a second put for the same name
     * replaces the earlier value.
     */
    public final Map<String, String> values = new LinkedHashMap<>();

    public String get(String name) {
        return values.get(name);
    }

    public HttpHeaders copy() {
        HttpHeaders copy = new HttpHeaders();
        // Copies the map entries, so later changes to either header set do not affect the other.
        copy.values.putAll(values);
        return copy;
    }
}
