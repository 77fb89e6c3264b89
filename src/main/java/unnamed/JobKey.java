/*
 * Stateless key type with one shared instance.
 */
package unnamed;

public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();
}
