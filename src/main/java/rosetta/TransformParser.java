/*
 * Reads one transform object's fields from Lottie JSON, dispatching each recognised key to the
 * shared value parsers and skipping unknown ones. The reader must already be inside the object;
 * parse neither begins nor ends it. Any part absent from the JSON stays null in the returned
 * AnimatableTransform.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a transform: anchor, position, scale, rotation, opacity, start and end opacity, skew and skew angle.
 */
class TransformParser {
    /**
     * selectName returns the index in this list, so the case numbers in parse depend on this
     * order. Inserting a name shifts every later case.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * The anchor is read from the "k" member of its own object.
     */
    private static final JsonReader.Options ANCHOR_NAMES = JsonReader.Options.of("k");

    static AnimatableTransform parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        PointAnimation anchorPoint = null;
        AnimationBase<android.graphics.PointF, android.graphics.PointF> position = null;
        PointAnimation scale = null;
        FloatAnimation rotation = null;
        IntegerAnimationBuilder opacity = null;
        FloatAnimation startOpacity = null;
        FloatAnimation endOpacity = null;
        FloatAnimation skew = null;
        FloatAnimation skewAngle = null;

        while (reader.hasNext()) {
            // Names not in the table give -1 and fall to default, which skips both the name and
            // its value.
            switch (reader.selectName(NAMES)) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Any other member inside the anchor object is skipped.
                        if (reader.selectName(ANCHOR_NAMES) == 0) {
                            anchorPoint = PathValueParser.parsePoints(reader, composition);
                        } else {
                            reader.skipName();
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = PathValueParser.parsePosition(reader, composition);
                    break;
                case 2:
                    scale = ShapeParsers.parseScale(reader, composition);
                    break;
                // There is no break here, so "rz" records the warning and is then parsed as
                // rotation. If both "rz" and "r" are present, whichever comes later wins.
                case 3:
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // The z rotation is drawn as the rotation.
                case 4:
                    rotation = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 5:
                    opacity = ShapeParsers.parseColor(reader, composition);
                    break;
                case 6:
                    startOpacity = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 7:
                    endOpacity = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 8:
                    skew = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 9:
                    skewAngle = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
