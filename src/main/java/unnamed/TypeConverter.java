/*
 * canConvert answers for a Class; convert maps one Object to another.
 */
package unnamed;

public interface TypeConverter {
    boolean canConvert(Class<?> type);

    Object convert(Object object);
}
