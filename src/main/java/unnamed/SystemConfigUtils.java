/*
 * Reads a config value from PropertyReader, and falls back to the .SystemConfig entry for the key
 * through StorageReader when that read throws or returns an empty value.
 */
package unnamed;

import java.io.File;

public final class SystemConfigUtils {
    public static String readSystemConfig(String key) {
        String value;
        try {
            value = PropertyReader.read(key);
        } catch (Throwable unused) {
            value = "";
        }
        if (StringUtils.isEmpty(value)) {
            value = StorageReader.read(".SystemConfig" + File.separator + key);
        }
        return value;
    }
}
