/*
 * Keeps a capped free list of PoolSegment objects. obtain pops the head or creates a new segment.
 * recycle accepts only unlinked segments, skips shared ones, resets pos and limit, and pushes
 * them. Each pooled segment counts 8192, capped at 65536, so at most eight are kept.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ObjectPool {
	@Nullable
	public static PoolSegment pool;
	public static long poolSize;

	public static PoolSegment obtain() {
		synchronized (ObjectPool.class) {
			PoolSegment result = pool;
			if (result != null) {
				pool = result.next;
				result.next = null;
				poolSize -= 8192L;
				return result;
			}
			return new PoolSegment();
		}
	}

	public static void recycle(PoolSegment item) {
		if (!(item.next == null && item.prev == null)) {
			throw new IllegalArgumentException();
		} else if (!item.shared) {
			synchronized (ObjectPool.class) {
				// Each pooled item counts 8192 towards a total limit of 65536.
				if (poolSize + 8192L > 65536L) {
					return;
				}
				poolSize += 8192L;
				item.next = pool;
				item.pos = 0;
				item.limit = 0;
				pool = item;
			}
		}
	}
}
