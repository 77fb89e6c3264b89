/*
 * Line join styles: miter, round or bevel.
 */
package unnamed;

public enum LineJoinType {
    MITER, ROUND, BEVEL
}
