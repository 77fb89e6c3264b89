/*
 * Declares two object conversions: one from a source object, and one that deserializes a value
 * into a given reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueEncoder {
    Object convert(Object source);

    Object deserialize(Object value, Type type);
}
