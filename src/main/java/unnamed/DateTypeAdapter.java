/*
 * Converts a Date to its epoch milliseconds and back, and claims Date and any subclass of it.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements ValueEncoder, TypeConverter {
    @Override
    public final Object convert(Object source) {
        // Any non-Date source fails this cast with ClassCastException.
        return ((Date)source).getTime();
    }

    @Override
    public final Object deserialize(Object value, Type type) {
        // The value must be a boxed Long: null fails on unboxing and an Integer fails the cast.
        return new Date((Long)value);
    }

    @Override
    public final boolean canConvert(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }
}
