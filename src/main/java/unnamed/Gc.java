package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Gc {
    public final Map<Object, Object> values = new HashMap<>();

    public boolean il111li(Object option) {
        return Boolean.TRUE.equals(values.get(option));
    }
}
