/*
 * Reads the Android API level once, by reflection, at class load; sdkInt is null when the Build
 * class is unavailable, the lookup throws, or the value is not positive.
 */
package unnamed;

public final class SdkVersion {

    public static final SdkVersion instance = new SdkVersion();

    public static final Integer sdkInt = getSdkInt();

    private static Integer getSdkInt() {
        Integer ver;
        try {
            ver = (Integer) Class.forName("android.os.Build$VERSION")
                                .getField("SDK_INT")
                                .get(null);
        } catch (Throwable t) {
            ver = null;
        }
        return ver != null && ver > 0 ? ver : null;
    }
}
