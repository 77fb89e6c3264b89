package unnamed;

/** Durations as plain milliseconds (Kotlin's Duration cannot be called from Java). */
public final class Durations {
    public static long toDuration(long value, DurationUnitKind unit) {
        return unit.toMillis(value);
    }
}
