package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Undoes the speech-token encoding of the backend replacement (stubs/backend, plain, no secret):
 * data = base64(utf8(json) XOR key), key = Common.getBtValue(sign), cycled over the bytes.
 * Never throws: bad input gives "", which the caller's JSON parse rejects.
 */
public class DataDecoder {
    public static String decode(String data, String key) {
        try {
            byte[] b = Base64.getDecoder().decode(data.trim());
            for (int i = 0; i < b.length; i++) {
                b[i] ^= (byte) key.charAt(i % key.length());
            }
            return new String(b, StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
