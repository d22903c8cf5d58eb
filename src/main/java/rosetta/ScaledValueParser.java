package rosetta;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a size as a point, times the scale (Lottie's PointFParser).
 */
public class ScaledValueParser implements Decoder<PointF> {
    public static final ScaledValueParser INSTANCE = new ScaledValueParser();

    private ScaledValueParser() {
    }

    @Override public PointF decode(JsonReader reader, float scale) throws IOException {
        return com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
    }
}
