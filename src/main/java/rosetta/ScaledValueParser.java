package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;

import java.io.IOException;

/**
 * Reads a scale given in percent as a Size of factors (Lottie's ScaleXYParser).
 */
public class ScaledValueParser implements Decoder<Size> {
    public static final ScaledValueParser INSTANCE = new ScaledValueParser();

    private ScaledValueParser() {
    }

    @Override public Size decode(JsonReader reader, float scale) throws IOException {
        ScaleXY value = com.airbnb.lottie.parser.ScaleXYParser.INSTANCE.parse(reader, scale);
        return new Size(value.getScaleX(), value.getScaleY());
    }
}
