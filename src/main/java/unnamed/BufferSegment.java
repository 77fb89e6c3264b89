/*
 * Fixed 8192-byte array with pos and limit indices into it.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
}
