/*
 * Reads a Lottie position property from a streaming JSON reader. parsePosition walks one object,
 * passes "k" to parsePoints and reads "x" and "y" as float animations, then returns the keyframed
 * form when "k" was seen and a SplitPosition otherwise.
 */
package rosetta;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a position: its point keyframes ("k"), or separate x and y values ("x", "y").
 */
class PathValueParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    /** Point keyframes, or one fixed point, in dp. */
    static PointAnimation parsePoints(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                // The last argument is true only when this element is an object, so an array of
                // bare numbers passes false for each element.
                keyframes.add(KeyframeParser.parse(reader, composition, BezierUtils.dpScale(), PointParser.INSTANCE,
                        reader.peek() == JsonReader.Token.BEGIN_OBJECT));
            }
            reader.endArray();
        } else {
            keyframes.add(new Keyframe<>(PointParser.INSTANCE.decode(reader, BezierUtils.dpScale())));
        }
        return new PointAnimation(keyframes);
    }

    static AnimationBase<PointF, PointF> parsePosition(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        PointAnimation path = null;
        FloatAnimation x = null;
        FloatAnimation y = null;
        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    path = parsePoints(reader, composition);
                    break;
                case 1:
                    x = ShapeParsers.parseFloatShape(reader, composition);
                    break;
                case 2:
                    y = ShapeParsers.parseFloatShape(reader, composition);
                    break;
                default:
                    // selectName does not consume an unmatched name, so both skipName and
                    // skipValue are needed to move past the pair; without them the loop would not
                    // advance.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // A "k" that was seen takes precedence over x and y; when neither x nor y appeared,
        // SplitPosition gets two nulls.
        return path != null ? path : new SplitPosition(x, y);
    }
}
