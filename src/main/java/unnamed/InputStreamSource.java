/*
 * Adapts a blocking InputStream into a source that fills a segmented buffer. Each read checks the
 * timeout and asks the sink for a tail segment with room for at least one byte. It then reads
 * straight into that segment's array and advances both the segment limit and the buffer size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ReadableSource {
   public final IoTimeout timeout;
   public final InputStream input;

   public InputStreamSource(IoTimeout timeout, InputStream input) {
      this.timeout = timeout;
      this.input = input;
   }

   @Override
   public long read(SegmentBuffer sink, long byteCount) {
      try {
         // A negative count is rejected, and zero returns before the timeout is checked or a
         // segment is claimed.
         if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
         } else if (byteCount == 0L) {
            return 0L;
         } else {
            try {
               this.timeout.throwIfReached();
               BufferSegment tail = sink.writableSegment(1);
               // Copies at most what still fits in the 8192-byte segment; for example, a limit of
               // 8000 and a byteCount of 500 give 192.
               int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
               int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
               // End of stream is passed on as -1, and the sink's limit and size stay unchanged.
               if (bytesRead == -1) {
                  return -1L;
               } else {
                  tail.limit += bytesRead;
                  sink.size += bytesRead;
                  return bytesRead;
               }
            } catch (AssertionError error) {
               // AssertionErrors that StreamErrors classes as I/O-related are rewrapped as
               // IOException; any other AssertionError propagates as it is.
               if (StreamErrors.isIoRelated(error)) {
                  throw new IOException(error);
               } else {
                  throw error;
               }
            }
         }
      } catch (Throwable thrown) {
         // The method declares no checked exceptions, so they are rethrown unchecked.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void close() throws IOException {
      this.input.close();
   }

   @Override
   public IoTimeout timeout() {
      return this.timeout;
   }

   @Override
   public String toString() {
      return "source(" + this.input + ")";
   }

   /**
    * The cast to T is erased at runtime, so the Throwable is rethrown without wrapping; the
    * RuntimeException return type only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
