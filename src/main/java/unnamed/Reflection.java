/*
 * Reads and writes a field by name through reflection. The search starts at the target's class and
 * moves up through each superclass until one declares the field.
 */
package unnamed;

import java.lang.reflect.Field;

public final class Reflection {
    public static Object getFieldValue(Object target, String name) {
        try {
            Field field = findField(target.getClass(), name);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Both a missing field and a refused access become IllegalStateException, so callers
            // handle no checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static void setFieldValue(Object target, String name, Object value) {
        try {
            findField(target.getClass(), name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The nearest declaration wins when a name repeats, and private superclass fields are found
     * too. The field is made accessible before it is returned.
     */
    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
