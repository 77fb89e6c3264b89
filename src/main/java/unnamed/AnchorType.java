/*
 * Nine anchor kinds, with NONE first at ordinal 0.
 */
package unnamed;

public enum AnchorType {
    NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
}
