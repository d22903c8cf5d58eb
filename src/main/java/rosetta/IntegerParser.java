/*
 * Adapts Lottie's own IntegerParser to this code's Decoder interface; decode passes reader and
 * scale straight through, so all parsing stays in the library.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads an integer value, times the scale (Lottie's IntegerParser).
 */
public class IntegerParser implements Decoder<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() {
    }

    @Override public Integer decode(JsonReader reader, float scale) throws IOException {
        return com.airbnb.lottie.parser.IntegerParser.INSTANCE.parse(reader, scale);
    }
}
