/*
 * Base for handlers that write one value of type T into a RequestAssembler and may fail with
 * IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ParameterHandler<T> {
    public abstract void addToRequest(RequestAssembler builder, T value) throws IOException;
}
