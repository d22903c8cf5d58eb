/*
 * A singleton adapter that exposes Lottie's float parser through the Decoder interface; decode
 * hands the reader and scale straight on.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a float value, times the scale (Lottie's FloatParser).
 */
public class FloatParser implements Decoder<Float> {
    public static final FloatParser INSTANCE = new FloatParser();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private FloatParser() {
    }

    @Override public Float decode(JsonReader reader, float scale) throws IOException {
        return com.airbnb.lottie.parser.FloatParser.INSTANCE.parse(reader, scale);
    }
}
