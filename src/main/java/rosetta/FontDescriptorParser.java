/*
 * Reads one Lottie font object from JSON into a Font, taking family, name, style and ascent, and
 * skipping every other key.
 */
package rosetta;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class FontDescriptorParser {
    private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

    FontDescriptorParser() {
    }

    static Font parse(JsonReader reader) throws IOException {
        reader.beginObject();
        // Keys absent from the object keep these defaults, so the Font can end up with null
        // strings and an ascent of 0.
        String family = null;
        String style = null;
        String name = null;
        float f = 0.0f;
        while (reader.hasNext()) {
            // selectName gives the matching index into FIELD_NAMES, or -1 for an unknown key. An
            // unknown key falls into the skip branch, and index 3 reaches the final else.
            int p = reader.selectName(FIELD_NAMES);
            if (p == 0) {
                family = reader.nextString();
            } else if (p == 1) {
                name = reader.nextString();
            } else if (p == 2) {
                style = reader.nextString();
            } else if (p != 3) {
                reader.skipName();
                reader.skipValue();
            } else {
                f = (float) reader.nextDouble();
            }
        }
        reader.endObject();
        return new Font(family, name, style, f);
    }
}
