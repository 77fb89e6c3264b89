/*
 * Feeds a digest the given bytes followed by the long's eight big-endian bytes. One shared buffer
 * is locked for each update, so concurrent calls cannot interleave their writes to it.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class LongDigestUpdater implements DigestUpdater<Long> {
    public final ByteBuffer buffer = ByteBuffer.allocate(8);

    @Override
    public void updateDigest(byte[] bArr, Long l, MessageDigest messageDigest) {
        messageDigest.update(bArr);
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putLong(l.longValue()).array());
        }
    }
}
