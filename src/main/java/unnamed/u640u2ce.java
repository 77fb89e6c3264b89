package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class u640u2ce {
    public final Map<String, String> values = new LinkedHashMap<>();

    public String il111li(String name) {
        return values.get(name);
    }

    public u640u2ce li11l11() {
        u640u2ce copy = new u640u2ce();
        copy.values.putAll(values);
        return copy;
    }
}
