/*
 * Lists the five variable kinds: unrestricted, constant, slack, error and unknown.
 */
package unnamed;

public enum VariableType {
    UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
}
