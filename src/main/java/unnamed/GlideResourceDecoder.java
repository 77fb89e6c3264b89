package unnamed;

import java.io.IOException;

public interface GlideResourceDecoder<T, Z> {
    boolean handles(T source, Gc options) throws IOException;

    GlideResource<Z> decode(T source, int width, int height, Gc options) throws IOException;
}
