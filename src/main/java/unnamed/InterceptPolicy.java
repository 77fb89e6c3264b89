/*
 * Enum of three interception policies, with ordinals 0 to 2 in declared order.
 */
package unnamed;

public enum InterceptPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
