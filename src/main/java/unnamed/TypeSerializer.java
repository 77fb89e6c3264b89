/*
 * Declares conversion of a value into an object of the given reflected Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeSerializer {
    Object deserialize(Object value, Type type);
}
