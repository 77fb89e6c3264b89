/*
 * Closeable source that reads up to byteCount bytes into a SegmentBuffer and exposes its timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ReadableSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount) throws IOException;

    IoTimeout timeout();
}
