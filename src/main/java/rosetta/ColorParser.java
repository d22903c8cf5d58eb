/*
 * Decodes a JSON color given as four numbers (red, green, blue, alpha), optionally wrapped in an
 * array, into a packed ARGB int; the scale argument is not used.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.Color;

import java.io.IOException;

public class ColorParser implements Decoder<Integer> {

    public static final ColorParser PARSER = new ColorParser();

    private ColorParser() {
    }

    @Override public Integer decode(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.nextDouble();

        if (isArray) {
            reader.endArray();
        }

        // If all four values are at most 1 they are read as fractions and scaled to 0..255. For
        // example, [1, 0.5, 0, 1] becomes r 255, g 127, b 0, a 255, because the int casts
        // truncate.
        if (r <= 1 && g <= 1 && b <= 1 && a <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            a *= 255;
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
