/*
 * Two-value enum that distinguishes a provider component from a fragment component.
 */
package unnamed;

public enum ComponentKind {
    PROVIDER, FRAGMENT
}
