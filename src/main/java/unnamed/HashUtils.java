/*
 * Computes the MD5 digest of a string's UTF-8 bytes as lowercase hex, which is always 32
 * characters long.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    public static String md5Hex(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0 to 255 and %02x pads it to two digits, so
                // -1 prints as ff and 5 as 05.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this unchecked wrap only covers
            // an impossible case.
            throw new IllegalStateException(e);
        }
    }
}
