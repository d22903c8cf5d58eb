/*
 * Reads the fields of one repeater object into a RepeaterModel. The caller must already have
 * entered the object, since parse only loops over its names and never begins or ends it. Missing
 * keys leave null, or false for hidden.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a repeater: how many copies, the offset of the first, and the transform each copy adds.
 */
class RepeaterParser {
    /**
     * selectName returns the index of the matched key in this list, so the case numbers in parse
     * follow this order.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    static RepeaterModel parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        FloatAnimation copies = null;
        FloatAnimation offset = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    copies = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 2:
                    offset = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 3:
                    reader.beginObject();
                    transform = TransformParser.parse(reader, composition);
                    reader.endObject();
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                // Unknown keys are skipped whole, so the reader stays aligned on the next name; a
                // repeated key keeps its last value.
                default:
                    reader.skipValue();
            }
        }
        return new RepeaterModel(name, copies, offset, transform, hidden);
    }
}
