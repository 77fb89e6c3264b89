/*
 * Time units stored as their length in milliseconds. toMillis multiplies, so 5 SECONDS gives 5000,
 * and very large values overflow long without an error.
 */
package unnamed;

public enum DurationUnitKind {
    MILLISECONDS(1L),
    SECONDS(1000L);

    private final long millis;

    DurationUnitKind(long millis) {
        this.millis = millis;
    }

    public long toMillis(long value) {
        return value * millis;
    }
}
