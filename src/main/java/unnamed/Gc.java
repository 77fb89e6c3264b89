package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.load.Option;

public class Gc {
    public final Map<Object, Object> values = new HashMap<>();

    public boolean il111li(Object option) {
        return Boolean.TRUE.equals(values.get(option));
    }

    public <T> Gc l1il1l1(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    public void i1111il(Gc other) {
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Gc && values.equals(((Gc) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
