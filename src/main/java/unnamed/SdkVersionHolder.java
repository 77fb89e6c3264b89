package unnamed;

/**
 * Does the same reflective lookup as SdkVersion but keeps its own cached value.
 */
public final class SdkVersionHolder {
    public static final SdkVersionHolder instance = new SdkVersionHolder();
    public static final Integer sdkInt = readSdkInt();

    private static Integer readSdkInt() {
        Integer v;
        try {
            v = (Integer) Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);
        } catch (Throwable th) {
            v = null;
        }
        Integer res = v;
        Integer value = res;
        // Zero or negative values are treated as an unknown version.
        if (value == null || value <= 0) {
            res = null;
        }
        return res;
    }
}
