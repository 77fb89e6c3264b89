package unnamed;

import java.io.Closeable;

public abstract class em implements Closeable {
    @Override
    public void close() {
    }
}
