/*
 * Hands out ValueWriter objects that the provider creates for the key from key(), and keeps one of
 * them cached for a single holder at a time. acquire() claims the cached writer by setting the
 * acquired flag. Callers that find the writer already claimed get a new, uncached writer.
 * release() clears the flag only when it is given the cached writer back.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CachedSource {
    public final ValueProvider provider;
    public final AtomicBoolean acquired = new AtomicBoolean(false);
    public volatile ValueWriter cachedValue;

    /**
     * @param provider 资源提供者
     */
    public CachedSource(ValueProvider provider) {
        this.provider = provider;
    }

    public abstract String key();

    public final ValueWriter createValue() {
        return provider.create(key());
    }

    public final ValueWriter getValue(boolean shouldCache) {
        final ValueWriter result;
        if (shouldCache) {
            // Built on the first cached request and reused after that.
            if (cachedValue == null) {
                cachedValue = createValue();
            }
            result = cachedValue;
        } else {
            result = createValue();
        }
        return result;
    }

    public ValueWriter acquire() {
        ensureOpen();
        // compareAndSet returns true only for the caller that changes false to true, so only that
        // caller receives the cached writer.
        return getValue(acquired.compareAndSet(false, true));
    }

    public void release(ValueWriter src) {
        // Compares by identity, so releasing an uncached writer leaves the flag set.
        if (src == cachedValue) {
            acquired.set(false);
        }
    }

    public void ensureOpen() {
        provider.ensureOpen();
    }
}
