/*
 * Reads a value of type V from a JsonCodec with a float scale, and may fail at end of input or
 * with a MalformedPointError.
 */
package unnamed;

import java.io.EOFException;

public interface ValueParser<V> {
    V parse(JsonCodec reader, float scale) throws EOFException, MalformedPointError;
}
