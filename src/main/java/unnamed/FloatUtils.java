/*
 * Compares two floats by magnitude: isAbsGreater(-3, 2) is true, and equal magnitudes give false.
 */
package unnamed;

public final class FloatUtils {
    public static boolean isAbsGreater(float f1, float f2) {
        return Math.abs(f1) > Math.abs(f2);
    }
}
