/*
 * Parses a point from JSON, written either as an array [x, y, ...] or as two bare numbers, and
 * multiplies both coordinates by scale.
 */
package unnamed;

import android.graphics.PointF;
import java.io.EOFException;

public final class JsonUtils {
    /**
     * Any other leading token throws MalformedPointError naming that token. A JsonFormatException
     * raised while reading is rethrown as MalformedPointError with the same message.
     */
    public static PointF jsonToPoint(JsonCodec reader, float scale) throws EOFException, MalformedPointError {
        try {
            TokenType token = reader.peek();
            if (token == TokenType.BEGIN_ARRAY) {
                reader.beginArray();
                PointF point = readNumbers(reader, scale);
                reader.endArray();
                return point;
            }
            if (token == TokenType.NUMBER) {
                return readNumbers(reader, scale);
            }
            throw new MalformedPointError("Unknown point starts with " + token);
        } catch (JsonFormatException e) {
            throw new MalformedPointError(e.getMessage());
        }
    }

    /**
     * Reads x, then y, then skips each later value until hasNext is false. For example, [1.5, 2,
     * 7] with scale 2 yields (3, 4) and drops the 7.
     */
    private static PointF readNumbers(JsonCodec reader, float scale) throws EOFException, JsonFormatException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
    }
}
