/*
 * Forwards each string check and the encode call unchanged to static helpers of a bundled library,
 * adding no logic of its own.
 */
package unnamed;

public final class StringUtils {
    public static boolean isEmpty(String str) {
        return com.alipay.sdk.m.d0.a.a(str);
    }

    public static boolean isNotEmpty(String str) {
        return com.alipay.sdk.m.d0.a.b(str);
    }

    public static String encode(String str) {
        return com.alipay.sdk.m.d0.a.f(str);
    }
}
