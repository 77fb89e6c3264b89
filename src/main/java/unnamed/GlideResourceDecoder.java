/*
 * A decoder that first reports whether it can handle a source and then decodes it to a resource of
 * the requested width and height.
 */
package unnamed;

import java.io.IOException;

public interface GlideResourceDecoder<T, Z> {
    boolean handles(T source, DecodeOptions options) throws IOException;

    GlideResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;
}
