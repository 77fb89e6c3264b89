/*
 * Line cap styles: butt, round or unknown.
 */
package unnamed;

public enum LineCapType {
    BUTT, ROUND, UNKNOWN
}
