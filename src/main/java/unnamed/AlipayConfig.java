/*
 * Holds Alipay client settings as mutable public static fields: a debug flag, the gateway endpoint
 * and a Base64-encoded public key.
 */
package unnamed;

public class AlipayConfig {
    /**
     * Starts false and nothing here sets it.
     */
    public static boolean debugEnabled;

    public static String GATEWAY_URL = "https://mobilegw.alipay.com/mgw.htm";
    public static String ALIPAY_PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

}
