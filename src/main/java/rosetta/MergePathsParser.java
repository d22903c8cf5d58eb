/*
 * Reads the fields of one merge paths object from the JSON reader into a MergePathsModel. It never
 * calls beginObject or endObject, so the caller must have opened the object and must close it
 * afterwards.
 */
package rosetta;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a merge paths item: its name, how the paths before it are combined, and whether it is hidden.
 */
class MergePathsParser {
    /**
     * The index selectName returns is the position in this list, so "nm" is 0, "mm" is 1 and "hd"
     * is 2, matching the switch cases below.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    static MergePathsModel parse(JsonReader reader) throws IOException {
        String name = null;
        MergePaths.MergePathsMode mode = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mode = MergePaths.MergePathsMode.forId(reader.nextInt());
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                // Unknown keys need both the name and the value skipped, or the next loop pass
                // would read the value as a name.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // A key missing from the object leaves name and mode null and hidden false.
        return new MergePathsModel(name, mode, hidden);
    }
}
