/*
 * Reads the remaining keys of one shape object into a ShapePath2 after ShapeParser.parseShape has
 * consumed its type key and dispatched here. It neither opens nor closes the object, because the
 * caller does both.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

class GroupShapeParser {
    static JsonReader.Options NAME_KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");

    GroupShapeParser() {
    }

    static ShapePath2 parseGroup(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        PathShapeAnimation shapeGroupAnim = null;

        boolean hidden = false;
        int index = 0;

        // Runs until the object's keys run out and skips values for keys outside NAME_KEYS. A
        // missing key leaves name null, index 0, the animation null and hidden false.
        while (reader.hasNext()) {
            switch (reader.selectName(NAME_KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    index = reader.nextInt();
                    break;
                case 2:
                    shapeGroupAnim = ShapeParsers.parseStroke(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        return new ShapePath2(name, index, shapeGroupAnim, hidden);
    }
}
