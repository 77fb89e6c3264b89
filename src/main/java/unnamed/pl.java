package unnamed;

import java.io.IOException;

public interface pl<T, Z> {
    boolean li1iiil(T source, Gc options) throws IOException;

    kl<Z> l1l111i(T source, int width, int height, Gc options) throws IOException;
}
