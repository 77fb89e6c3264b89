/*
 * NULL and NULL_VALUE refer to one shared NullSentinel instance, so an identity check against
 * either one matches both.
 */
package unnamed;

public final class StateNulls {
    public static final NullSentinel NULL = new NullSentinel("NULL");
    public static final NullSentinel NULL_VALUE = NULL;
}
