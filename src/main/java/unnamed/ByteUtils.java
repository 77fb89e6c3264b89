/*
 * Static helpers for bounds checks, rethrowing checked throwables as unchecked, comparing byte
 * ranges, and swapping the byte order of 16- and 32-bit values.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtils {
  public static void checkOffsetAndCount(
      long size, long offset, long byteCount) {
    // The OR is negative if either value is negative. Comparing size - offset avoids overflowing
    // offset + byteCount. For example, size 10, offset 8 and byteCount 3 gives 2 < 3, so it
    // throws.
    if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
    }
  }

  public static void throwUnchecked(Throwable throwable) {
    // The Error type witness lets the compiler accept the throw without a declaration, while the
    // throwable's real type is what propagates.
    ByteUtils.<Error>sneakyThrow(throwable);
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  @SuppressWarnings("unchecked")
  public static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  public static boolean rangeEquals(byte[] segmentBytes,
      int segmentPos,
      byte[] bytes,
      int bytesPos,
      int byteCount) {
    // Indices are not checked, so both ranges must lie inside their arrays. A byteCount of 0
    // returns true.
    for (int i = 0; i < byteCount; i++) {
      if (segmentBytes[i + segmentPos] != bytes[i + bytesPos]) {
        return false;
      }
    }
    return true;
  }

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static short reverseBytesShort(short s) {
    int i = (int) s & 0xffff;
    // Masking first prevents sign extension, so 0x1234 becomes 0x3412.
    int reversed = (i & 0xff00) >>> 8 | (i & 0x00ff) << 8;
    return (short) reversed;
  }

  /**
   * Reverses the bytes of {@code i}.
   */
  public static int reverseBytesInt(int i) {
    // The unsigned shift keeps the top byte from smearing sign bits; 0x12345678 becomes
    // 0x78563412.
    return (i & 0xff000000) >>> 24
        | (i & 0x00ff0000) >>> 8
        | (i & 0x0000ff00) << 8
        | (i & 0x000000ff) << 24;
  }
}
