package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class IoErrorRecordingSource extends ForwardingSource {

    /**
     * owner.ioException holds the latest IOException from a read.
     */
    public final IoErrorRecorder owner;

    public IoErrorRecordingSource(IoErrorRecorder owner, Source delegate)
    {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount)
    {
        try {
            return super.read(sink, byteCount);
        } catch (Throwable e) {
            // Remember an IOException for the owner, then rethrow whatever was thrown unchanged.
            if (e instanceof IOException) {
                owner.ioException = (IOException) e;
            }
            // rethrow always throws; the outer throw just marks this path as ending for Java.
            throw IoErrorRecordingSource.<RuntimeException>rethrow(e);
        }
    }

    // The overridden method declares no IOException, so it is rethrown unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass through unwrapped.
        throw (T) thrown;
    }
}
