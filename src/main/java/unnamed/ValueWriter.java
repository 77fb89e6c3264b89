/*
 * Binds typed values to numbered columns and then executes, returning either an int count or a
 * long id. As a Closeable, each writer must be closed when done.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeArray(int column);

    void writeLong(int column, long value);

    void writeDouble(int column, double value);

    void writeString(int column, String value);

    void writeBytes(int column, byte[] values);

    int executeForCount();

    long executeForId();
}
