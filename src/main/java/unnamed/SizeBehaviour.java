/*
 * Four ways a size can be chosen; the enum has no fields or methods.
 */
package unnamed;

public enum SizeBehaviour {
    FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
}
