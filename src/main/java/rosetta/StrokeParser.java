/*
 * Parses one stroke object from Lottie JSON into a ShapeStrokeModel. It loops over the object's
 * keys and matches each against NAMES by position. Animated values go to ShapeParsers, or to
 * GradientFillParser for dashes, and unknown keys are skipped. Fields whose key is absent stay
 * null, 0 or false, and the dash list stays empty.
 */
package rosetta;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a solid stroke: color, width, opacity, line cap and join (numbered from 1), miter limit and dash pattern.
 */
class StrokeParser {
    /**
     * The position of each name is its case number below: nm is 0, c is 1, and so on up to d as 8.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "hd", "ml", "d");

    static ShapeStrokeModel parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        IntegerKeyframeProvider color = null;
        FloatAnimation width = null;
        IntegerAnimationBuilder opacity = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0f;
        boolean hidden = false;
        List<FloatAnimation> lineDashPattern = new ArrayList<>();
        FloatAnimation dashOffset = null;

        // No beginObject or endObject is called here, so the caller opens and closes the stroke
        // object around this loop.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ShapeParsers.parseAnchor(reader, composition);
                    break;
                case 2:
                    width = ShapeParsers.parseFloatShape(reader, composition);
                    break;
                case 3:
                    opacity = ShapeParsers.parseColor(reader, composition);
                    break;
                case 4:
                    // The JSON numbers start at 1, so lc 1 selects values()[0]. A value of 0, or
                    // one above the constant count, throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    hidden = reader.nextBoolean();
                    break;
                case 7:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 8:
                    // Fills lineDashPattern in place and returns the dash offset.
                    dashOffset = GradientFillParser.parseDashPattern(reader, composition, lineDashPattern);
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new ShapeStrokeModel(name, color, width, opacity, capType, joinType, miterLimit, lineDashPattern, dashOffset, hidden);
    }
}
