/*
 * Reads the fields of one JSON object from a JsonCodec into a RectShapeModel: name, split-path
 * position, point size, float corner radius and hidden flag. It neither opens nor closes the
 * object, so the reader must already be inside it. Fields that never appear stay null or false in
 * the model, and a key seen twice keeps its last value.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class ShapeParser {

    public static final NameOptions NAMES = NameOptions.of("nm", "p", "s", "r", "hd");

    public static RectShapeModel parse(JsonCodec jsonCodec, AnimationComposition composition) throws EOFException, MalformedJsonError {
        String name = null;
        boolean hidden = false;
        KeyframeValue<PointF, PointF> position = null;
        PointKeyframeValue size = null;
        FloatKeyframeValue cornerRadius = null;
        while (jsonCodec.hasNext()) {
            // Indices follow NAMES: nm, p, s, r, hd; other keys are skipped with their values.
            int selectName = jsonCodec.selectName(NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                // Both the name and its value are skipped so the next loop pass
                                // starts at the following key.
                                jsonCodec.skipName();
                                jsonCodec.skipValue();
                            } else {
                                hidden = jsonCodec.nextBoolean();
                            }
                        } else {
                            cornerRadius = ValueParsers.parseFloat(jsonCodec, composition);
                        }
                    } else {
                        size = ValueParsers.parsePoint(jsonCodec, composition);
                    }
                } else {
                    position = PathValueParser.parseSplitPath(jsonCodec, composition);
                }
            } else {
                name = jsonCodec.nextString();
            }
        }
        return new RectShapeModel(name, position, size, cornerRadius, hidden);
    }
}
