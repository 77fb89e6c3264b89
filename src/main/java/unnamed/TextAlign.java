/*
 * Three horizontal text alignments, declared in the order left, center, right.
 */
package unnamed;

public enum TextAlign {
    TEXT_ALIGN_LEFT,
    TEXT_ALIGN_CENTER,
    TEXT_ALIGN_RIGHT
}
