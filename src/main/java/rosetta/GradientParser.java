/*
 * Adapts Lottie's GradientColorParser to the Decoder interface. The number of colour stops is
 * fixed at construction, and each decode passes the reader and scale to that parser.
 */
package rosetta;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a gradient of the given number of color stops (Lottie's GradientColorParser).
 */
public class GradientParser implements Decoder<GradientColor> {
    private final GradientColorParser parser;

    public GradientParser(int colorPoints) {
        // One parser is made per instance and reused for every decode.
        this.parser = new GradientColorParser(colorPoints);
    }

    @Override public GradientColor decode(JsonReader reader, float scale) throws IOException {
        return parser.parse(reader, scale);
    }
}
