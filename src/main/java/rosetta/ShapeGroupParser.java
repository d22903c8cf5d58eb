/*
 * Reads one shape group object from Lottie JSON: its name, its hidden flag and its child shapes,
 * which ShapeParser parses one by one. It then builds a ShapeGroup from them. The reader must
 * already be inside the object, because opening and closing it is left to the caller.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeGroupParser {

    /**
     * Indices 0, 1 and 2 returned by selectName correspond to "nm", "hd" and "it" in the switch
     * below, so the order here must match those cases.
     */
    private static JsonReader.Options NAMES = ((JsonReader.Options) null).of("nm", "hd", "it");

    static ShapeGroup parseShapeGroup(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String title = null;
        boolean hidden = false;
        List<AnimationContentFactory> items = new ArrayList<>();

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    title = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Null results from ShapeParser are dropped, so the group holds only
                        // non-null items.
                        AnimationContentFactory newItem = ShapeParser.parseShape(reader, composition);
                        if (newItem != null) {
                            items.add(newItem);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    // Unknown keys have their values skipped, which keeps the reader positioned at
                    // the next key.
                    reader.skipValue();
            }
        }

        // Keys that never appear leave title null, hidden false and the item list empty.
        return new ShapeGroup(title, items, hidden);
    }
}
