package unnamed;

/** Components of a duration in milliseconds, as Kotlin's Duration.toComponents gives them. */
public final class DurationParts {
    public static long hoursComponent(long millis) {
        return millis / 3600000L;
    }

    public static int minutesComponent(long millis) {
        return (int) ((millis / 60000L) % 60);
    }

    public static int secondsComponent(long millis) {
        return (int) ((millis / 1000L) % 60);
    }

    public static int nanosComponent(long millis) {
        return (int) ((millis % 1000L) * 1000000L);
    }
}
