/*
 * Keeps a list of segments plus a size. writableSegment returns the last segment, or appends a new
 * one when needed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentBuffer {
    public final List<BufferSegment> segments = new ArrayList<>();
    public long size;

    public BufferSegment writableSegment(int minimumCapacity) {
        // For example, a limit of 8000 plus a request of 200 gives 8200, which is past 8192, so a
        // new segment is added. A sum of exactly 8192 reuses the last segment.
        if (segments.isEmpty() || segments.get(segments.size() - 1).limit + minimumCapacity > 8192) {
            segments.add(new BufferSegment());
        }
        return segments.get(segments.size() - 1);
    }
}
