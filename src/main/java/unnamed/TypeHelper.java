/*
 * Reflection type helpers: one finds the raw Class behind a Type, and the other tells whether a
 * class is a primitive, String or a boxed type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeHelper {

    // Unwraps parameterized types until the raw class is reached
    public static Class<?> getRawClass(Type type) {
        for (; !(type instanceof Class); type = ((ParameterizedType) type).getRawType()) {
            if (!(type instanceof ParameterizedType)) {
                // Any type that is neither a class nor parameterized, such as a wildcard, type
                // variable or generic array type, ends here; List<String> instead unwraps to
                // List.class.
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class) type;
    }

    public static boolean isPrimitiveOrWrapper(Class<?> cls) {
        // isPrimitive is also true for void.class; String, the eight wrappers and Void are checked
        // next.
        if (cls.isPrimitive()) {
            return true;
        }
        if (cls.equals(String.class)) {
            return true;
        }
        if (cls.equals(Integer.class)) {
            return true;
        }
        if (cls.equals(Long.class)) {
            return true;
        }
        if (cls.equals(Double.class)) {
            return true;
        }
        if (cls.equals(Float.class)) {
            return true;
        }
        if (cls.equals(Boolean.class)) {
            return true;
        }
        if (cls.equals(Short.class)) {
            return true;
        }
        if (cls.equals(Character.class)) {
            return true;
        }
        if (cls.equals(Byte.class)) {
            return true;
        }
        return cls.equals(Void.class);
    }
}
