package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class ShapeParser {

    public static final NameOptions NAMES = NameOptions.of("nm", "p", "s", "r", "hd");

    /**
     * The caller positions the reader inside the object; no begin or end is consumed here.
     */
    public static RectShapeModel parse(JsonCodec jsonCodec, AnimationComposition composition) throws EOFException, MalformedJsonError {
        String str = null;
        boolean z = false;
        KeyframeValue<PointF, PointF> pointValue = null;
        PointKeyframeValue sizeValue = null;
        FloatKeyframeValue floatValue = null;
        while (jsonCodec.hasNext()) {
            // Indices follow NAMES: nm, p, s, r, hd; other keys are skipped with their values.
            int selectName = jsonCodec.selectName(NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                jsonCodec.skipName();
                                jsonCodec.skipValue();
                            } else {
                                z = jsonCodec.nextBoolean();
                            }
                        } else {
                            floatValue = ValueParsers.parseFloat(jsonCodec, composition);
                        }
                    } else {
                        sizeValue = ValueParsers.parsePoint(jsonCodec, composition);
                    }
                } else {
                    pointValue = PathValueParser.parseSplitPath(jsonCodec, composition);
                }
            } else {
                str = jsonCodec.nextString();
            }
        }
        // Missing keys leave null values and hidden false.
        return new RectShapeModel(str, pointValue, sizeValue, floatValue, z);
    }
}
