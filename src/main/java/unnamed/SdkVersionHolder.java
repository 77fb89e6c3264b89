/*
 * Caches the Android API level, read by reflection at class initialization, storing null when
 * android.os.Build$VERSION cannot be read or reports a non-positive value; ApiAwareStrategy treats
 * null as newer than any level.
 */
package unnamed;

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
        if (v == null || v <= 0) {
            v = null;
        }
        return v;
    }
}
