package unnamed;

/** System properties, as the Alipay security SDK keeps its config. */
public final class PropertyReader {
    public static String read(String key) {
        return System.getProperty(key);
    }
}
