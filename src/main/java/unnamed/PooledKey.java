/*
 * Reusable key made of a value, a width and a height, taken from a shared static queue to save
 * allocations. obtain polls a pooled instance or creates one, then fills it through init, and
 * release offers it back to the queue. A key must not be used after release, because the next
 * obtain may overwrite its fields.
 */
package unnamed;
import com.bumptech.glide.util.Util;

import java.util.Queue;

/**
 * A pooled key made of a value and two dimensions; two keys are equal when all three are equal.
 */
public final class PooledKey<A> {
    public static final Queue<PooledKey<?>> pool = Util.createQueue(0);

    public A value;

    public int height;
    public int width;

    @SuppressWarnings("unchecked")
    public static <A> PooledKey<A> obtain(A a, int width, int height) {
        PooledKey<A> pooled;

        synchronized (pool) {
            pooled = (PooledKey<A>) pool.poll();
        }
        if (pooled == null) {
            pooled = new PooledKey<>();
        }

        pooled.init(a, width, height);
        return pooled;
    }

    public final void init(A a, int width, int height) {
        this.value = a;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof PooledKey) {
            @SuppressWarnings("unchecked")
            final PooledKey<A> other = (PooledKey<A>) o;

            // value must be non-null, since equals and hashCode call its methods directly.
            result = width == other.width && height == other.height
                    && value.equals(other.value);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines height, then width, then the value's hash: for height 2, width 3 and value hash
        // 5, (3 + 31 * 2) * 31 + 5 = 2020.
        int result = height;
        result = width + 31 * result;
        result = 31 * result + value.hashCode();
        return result;
    }

    public void release() {
        synchronized (pool) {
            pool.offer(this);
        }
    }
}
