/*
 * Parses one trim-path object from a Lottie JSON stream in a single pass over its keys. The
 * animated start, end and offset go through ShapeParsers, while name, mode and hidden flag are
 * read directly. The result is one ShapeDefinition. Keys may come in any order; fields whose keys
 * never appear stay null, and hidden stays false.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a trim path: start and end in percent, offset in degrees, and whether it trims the shapes
 * together (1) or each on its own (2).
 */
class TrimPathParser {
    /**
     * Each name's position in this list is its switch case below, so reordering the list changes
     * which field each key fills.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

    static ShapeDefinition parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        ShapeDefinition.ShapeType type = null;
        FloatAnimation start = null;
        FloatAnimation end = null;
        FloatAnimation offset = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    start = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 1:
                    end = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 2:
                    offset = ShapeParsers.parseShapeData(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    int id = reader.nextInt();
                    // Any other mode aborts the whole parse instead of falling back to a default;
                    // for example m = 3 throws.
                    if (id != 1 && id != 2) {
                        throw new IllegalArgumentException("Unknown trim path type " + id);
                    }
                    type = id == 1 ? ShapeDefinition.ShapeType.SIMULTANEOUSLY : ShapeDefinition.ShapeType.INDIVIDUALLY;
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                // Skipping the value of an unknown key keeps the reader positioned at the next
                // key.
                default:
                    reader.skipValue();
            }
        }
        return new ShapeDefinition(name, type, start, end, offset, hidden);
    }
}
