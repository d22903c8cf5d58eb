/*
 * Singleton Decoder that hands all reading to Lottie's PointFParser and passes the scale through
 * unchanged.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a point, times the scale (Lottie's PointFParser).
 */
public class PointParser implements Decoder<android.graphics.PointF> {
    public static final PointParser INSTANCE = new PointParser();

    /**
     * Private, so INSTANCE is the only object.
     */
    private PointParser() {
    }

    @Override public android.graphics.PointF decode(JsonReader reader, float scale) throws IOException {
        return com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
    }
}
