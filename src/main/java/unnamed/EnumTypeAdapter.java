/*
 * Converts an enum to its constant name and back: canConvert accepts any Enum subtype, and
 * deserialize looks up value.toString() in the enum class passed as type.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Type adapter that knows how to handle enums
 */
public final class EnumTypeAdapter implements TypeSerializer, TypeConverter {
    @Override
    public final Object convert(Object value) {
        return ((Enum<?>) value).name();
    }

    @Override
    public final boolean canConvert(Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Object deserialize(Object value, Type type) {
        // Enum.valueOf throws IllegalArgumentException when no constant has that name.
        return Enum.valueOf((Class<Enum>) type, value.toString());
    }
}
