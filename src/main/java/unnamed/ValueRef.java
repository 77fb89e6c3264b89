/*
 * Mutable serializable box for one value; toString prints it, or "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueRef<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
