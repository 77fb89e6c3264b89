/*
 * Exposes getKey, encrypt and decrypt as thin forwards to the static methods a and b of
 * com.alipay.sdk.m.e0.c; their results and failures are whatever those calls produce.
 */
package unnamed;

public final class CryptoUtils {
    public static String getKey() {
        return com.alipay.sdk.m.e0.c.a();
    }

    public static String encrypt(String key, String value) {
        return com.alipay.sdk.m.e0.c.a(key, value);
    }

    public static String decrypt(String key, String value) {
        return com.alipay.sdk.m.e0.c.b(key, value);
    }
}
