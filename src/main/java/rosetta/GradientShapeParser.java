/*
 * Reads one gradient fill object from Lottie JSON into a ShapeFillContent. It loops while the
 * reader has names, so the caller must open the object before calling and close it after. Keys are
 * matched against NAMES, and keys that are absent leave defaults: null for most values, WINDING
 * fill and not hidden.
 */
package rosetta;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a gradient fill: colors, opacity, linear (1) or radial type, start and end points and fill rule.
 */
class GradientShapeParser {
    /**
     * selectName returns the position of a key in this list, which the switch cases follow: nm 0,
     * g 1, o 2, t 3, s 4, e 5, r 6, hd 7. Reordering the list without the cases would route values
     * to the wrong field.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");

    static ShapeFillContent parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        GradientAnimationFactory color = null;
        IntegerAnimationBuilder opacity = null;
        GradientType gradientType = null;
        PointAnimation startPoint = null;
        PointAnimation endPoint = null;
        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = GradientFillParser.parseGradientColors(reader, composition);
                    break;
                case 2:
                    opacity = ShapeParsers.parseColor(reader, composition);
                    break;
                case 3:
                    // Only 1 gives LINEAR; any other integer, for example 2, gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = ShapeParsers.parsePosition(reader, composition);
                    break;
                case 5:
                    endPoint = ShapeParsers.parsePosition(reader, composition);
                    break;
                case 6:
                    // 1 selects WINDING and any other integer EVEN_ODD. WINDING also stays when
                    // "r" is absent.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // For an unmatched key, selectName returns -1 without consuming the name, so
                    // the name and its value are both skipped to keep the reader on the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Nothing is validated, so any key missing from the JSON reaches ShapeFillContent as its
        // null or default.
        return new ShapeFillContent(name, gradientType, fillType, color, opacity, startPoint, endPoint, null, null, hidden);
    }
}
