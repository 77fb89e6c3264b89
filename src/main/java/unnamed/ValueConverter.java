/*
 * Converts a value of type F to type T, and the conversion may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueConverter<F, T> {
    T convert(F value) throws IOException;
}
