/*
 * Singleton decoder that adapts the library's PointFParser to the Decoder interface. It passes the
 * reader and scale through unchanged and lets reader IOExceptions propagate.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.PointF;

import java.io.IOException;

public class PointFValueParser implements Decoder<PointF> {

    public static final PointFValueParser INSTANCE = new PointFValueParser();

    private PointFValueParser() {
    }

    @Override
    public PointF decode(JsonReader reader, float scale) throws IOException {
        return com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
    }
}
