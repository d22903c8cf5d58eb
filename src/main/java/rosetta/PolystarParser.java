/*
 * Walks one JSON object's keys with selectName, storing each recognised field in a local and
 * skipping unknown keys together with their values, then builds one PolystarShape from the locals.
 * A key missing from the input leaves its local null, or false for hidden, and the shape receives
 * that default. Keys may arrive in any order, and a repeated key overwrites the earlier value.
 */
package rosetta;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a star or polygon: its type, point count, position, rotation and the outer and inner radius and
 * roundedness. Radii are in dp; counts, angles and roundedness are not scaled.
 */
class PolystarParser {
    /**
     * The position of each name fixes the switch case that handles it, from nm at 0 to hd at 9, so
     * inserting a name shifts every later case.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

    static PolystarShape parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        PolystarShape.PolystarType type = null;
        FloatAnimation points = null;
        AnimationBase<PointF, PointF> position = null;
        FloatAnimation rotation = null;
        FloatAnimation outerRadius = null;
        FloatAnimation outerRoundedness = null;
        FloatAnimation innerRadius = null;
        FloatAnimation innerRoundedness = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // selectName gives the index into NAMES, or -1 for an unmatched name, which falls to
            // default.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    type = PolystarShape.PolystarType.forValue(reader.nextInt());
                    break;
                case 2:
                    points = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 3:
                    position = PathValueParser.parsePosition(reader, composition);
                    break;
                case 4:
                    rotation = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 5:
                    // Both radii go through parseFloatShape, while the other float fields use
                    // parseShapeData with false.
                    outerRadius = ShapeParsers.parseFloatShape(reader, composition);
                    break;
                case 6:
                    outerRoundedness = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 7:
                    innerRadius = ShapeParsers.parseFloatShape(reader, composition);
                    break;
                case 8:
                    innerRoundedness = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // The name has to be skipped before its value so the reader stays aligned on
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // The constructor takes the inner values before the outer ones, the reverse of the key
        // order; all four are FloatAnimation, so a swap would still compile.
        return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius,
                innerRoundedness, outerRoundedness, hidden);
    }
}
