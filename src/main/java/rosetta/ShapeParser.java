/*
 * Parses one shape object from a Lottie JSON stream into an AnimationContentFactory. It opens the
 * object, scans keys until it finds the type code, then hands the same reader to the parser for
 * that code, which consumes further keys. Any keys that parser leaves are skipped before the
 * object is closed. Unrecognized type codes are logged and yield null, and so does an object that
 * has no type key.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

class ShapeParser {
    private static JsonReader.Options TYPE_KEYS = JsonReader.Options.of("ty", "d");

    ShapeParser() {
    }

    static AnimationContentFactory parseShape(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String shapeType = null;
        // This default is passed only to CircleShapeParser. It is replaced only when the "d" key
        // appears before "ty", because the scan stops at the type key.
        int direction = 2;

        reader.beginObject();

        // Stops at the type key; the remaining keys are read by the parser for that type.
        while (reader.hasNext()) {
            int index = reader.selectName(TYPE_KEYS);
            if (index == 0) {
                shapeType = reader.nextString();
                break;
            }
            if (index == 1) {
                direction = reader.nextInt();
            } else {
                // A non-matching selectName leaves the name unconsumed, so both the name and its
                // value must be skipped to reach the next key.
                reader.skipName();
                reader.skipValue();
            }
        }

        // The object ended without a type key, so there is no parser to dispatch to.
        if (shapeType == null) {
            return null;
        }
        AnimationContentFactory animationContentFactory = null;

        switch (shapeType) {
            case "el":
                animationContentFactory = CircleShapeParser.parse(reader, composition, direction);
                break;
            case "rc":
                animationContentFactory = RectangleParser.parseRectangle(reader, composition);
                break;
            case "sh":
                animationContentFactory = GroupShapeParser.parseGroup(reader, composition);
                break;
            case "sr":
                animationContentFactory = PolystarParser.parse(reader, composition);
                break;
            case "st":
                animationContentFactory = StrokeParser.parse(reader, composition);
                break;
            case "fl":
                animationContentFactory = FillParser.parse(reader, composition);
                break;
            case "gr":
                animationContentFactory = ShapeGroupParser.parseShapeGroup(reader, composition);
                break;
            case "tr":
                animationContentFactory = TransformParser.parse(reader, composition);
                break;
            case "gf":
                animationContentFactory = GradientShapeParser.parse(reader, composition);
                break;
            case "gs":
                animationContentFactory = GradientFillParser.parseGradient(reader, composition);
                break;
            case "mm":
                animationContentFactory = MergePathsParser.parse(reader);
                // Merge paths are still parsed, but for this type alone a warning is also recorded
                // on the composition.
                composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                animationContentFactory = RepeaterParser.parse(reader, composition);
                break;
            case "tm":
                animationContentFactory = TrimPathParser.parse(reader, composition);
                break;
            default:
                // An unrecognized code leaves the factory null, but the loop below still skips the
                // object's remaining keys, so the reader stays positioned for the next shape.
                AnimationLogger.warning("Unknown shape type " + shapeType);
                break;
        }

        // Skips whatever the type-specific parser left unread, so endObject is reached at the
        // object's close.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        reader.endObject();

        return animationContentFactory;
    }
}
