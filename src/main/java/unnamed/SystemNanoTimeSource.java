/*
 * Singleton time source backed by System.nanoTime, a monotonic clock unrelated to wall-clock time.
 */
package unnamed;

public final class SystemNanoTimeSource extends TimeSource {
    public static final SystemNanoTimeSource INSTANCE = new SystemNanoTimeSource();

    @Override
    public long nowNanos() {
        return System.nanoTime();
    }
}
