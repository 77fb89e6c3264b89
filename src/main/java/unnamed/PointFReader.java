/*
 * Stateless ValueParser singleton that reads a PointF from a JsonCodec by delegating to
 * JsonUtils.jsonToPoint with the given scale.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class PointFReader implements ValueParser<PointF> {
    public static final PointFReader INSTANCE = new PointFReader();

    @Override
    public PointF parse(JsonCodec reader, float scale) throws EOFException, MalformedPointError {
        return JsonUtils.jsonToPoint(reader, scale);
    }
}
