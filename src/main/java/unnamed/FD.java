package unnamed;

import com.bumptech.glide.util.Util;

public final class FD {
    public static boolean il111li(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }

    public static int llil1l1(float value) {
        return Util.hashCode(value);
    }

    public static int l11il1i(int value, int accumulator) {
        return Util.hashCode(value, accumulator);
    }

    public static int li11lil(Object object, int accumulator) {
        return Util.hashCode(object, accumulator);
    }

    public static int lii1111(boolean value, int accumulator) {
        return Util.hashCode(value, accumulator);
    }

    public static boolean l1ili1i(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
