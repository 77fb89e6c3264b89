/*
 * An 8192-byte buffer with pos and limit indices, a shared flag, and next and prev links to
 * neighbouring segments.
 */
package unnamed;

public final class PoolSegment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public boolean shared;
    public PoolSegment next;
    public PoolSegment prev;
}
