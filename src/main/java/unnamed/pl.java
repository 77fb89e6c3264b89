package unnamed;

import java.io.IOException;

public interface pl<T, Z> {
    boolean li1iiil(T source, DecodeOptions options) throws IOException;

    kl<Z> l1l111i(T source, int width, int height, DecodeOptions options) throws IOException;
}
