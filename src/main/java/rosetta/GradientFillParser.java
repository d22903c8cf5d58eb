/*
 * Reads a Lottie gradient stroke object from JSON into a GradientStrokeModel. parseGradient walks
 * the keys of an object its caller has already opened. It hands the nested g object to
 * parseGradientColors and the d array to parseDashPattern, which fills the dash list and returns
 * the offset. ShapeParsers builds the animated values, keys are matched by their position in the
 * static Options arrays, and unknown keys are skipped.
 */
package rosetta;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class GradientFillParser {
    /**
     * Each key's array position is the case number selectName returns: nm is 0 and d is 11, so
     * reordering or inserting a key shifts every branch after it.
     */
    private static JsonReader.Options gradientKeys = JsonReader.Options.of(new java.lang.String[]{"nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d"});
    private static final JsonReader.Options colorCountKeys = JsonReader.Options.of(new java.lang.String[]{"p", "k"});
    private static final JsonReader.Options colorEntryKeys = JsonReader.Options.of(new java.lang.String[]{"n", "v"});

    GradientFillParser() {
    }

    /**
     * Reads a dash pattern array into dashes and returns its offset ("o"), or null.
     */
    static FloatAnimation parseDashPattern(JsonReader reader, LottieComposition composition, List<FloatAnimation> dashes) throws IOException {
        FloatAnimation dashOffset = null;
        reader.beginArray();

        while(reader.hasNext()) {
            String colorEntry = null;
            FloatAnimation animation = null;
            reader.beginObject();

            while(reader.hasNext()) {
                switch(reader.selectName(colorEntryKeys)) {
                    case 0:
                        colorEntry = reader.nextString();
                        break;
                    case 1:
                        animation = ShapeParsers.parseFloatShape(reader, composition);
                        break;
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }

            reader.endObject();
            // Entries named o become the offset, and d and g are appended to dashes and mark the
            // composition as having a dash pattern; other names are read and dropped. With several
            // o entries, the last one wins.
            if (colorEntry.equals("o")) {
                dashOffset = animation;
            } else if (colorEntry.equals("d") || colorEntry.equals("g")) {
                composition.setHasDashPattern(true);
                dashes.add(animation);
            }
        }

        reader.endArray();
        // A lone dash is repeated so the list holds two entries: [d1] becomes [d1, d1], both the
        // same object. An empty list stays empty.
        if (dashes.size() == 1) {
            dashes.add(dashes.get(0));
        }
        return dashOffset;
    }

    static GradientAnimationFactory parseGradientColors(JsonReader reader, LottieComposition composition) throws IOException {
        // Within one object, p must come before k; if k comes first, parseIntShape receives this
        // initial count of -1.
        int numPoints = -1;
        GradientAnimationFactory color = null;
        reader.beginObject();

        while(reader.hasNext()) {
            switch(reader.selectName(colorCountKeys)) {
                case 0:
                    numPoints = reader.nextInt();
                    break;
                case 1:
                    color = ShapeParsers.parseIntShape(reader, composition, numPoints);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        return color;
    }

    static GradientStrokeModel parseGradient(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        GradientType gradientType = null;
        GradientAnimationFactory color = null;
        IntegerAnimationBuilder opacity = null;
        PointAnimation start = null;
        PointAnimation end = null;
        FloatAnimation gradientAngle = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0.0F;
        List<FloatAnimation> colorStops = new ArrayList<>();
        FloatAnimation opacityStops = null;
        boolean hidden = false;

        // The nested loops never run more than once, because the innermost loop consumes every key
        // and the return exits. No beginObject or endObject is called here, so the caller must
        // open and close the stroke object.
        while(true) {
            while(true) {
                while(reader.hasNext()) {
                    switch(reader.selectName(gradientKeys)) {
                        case 0:
                            name = reader.nextString();
                            break;
                        case 1:
                            color = parseGradientColors(reader, composition);
                            break;
                        case 2:
                            opacity = ShapeParsers.parseColor(reader, composition);
                            break;
                        case 3:
                            // A t of 1 selects LINEAR; any other integer selects RADIAL.
                            gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                            break;
                        case 4:
                            start = ShapeParsers.parsePosition(reader, composition);
                            break;
                        case 5:
                            end = ShapeParsers.parsePosition(reader, composition);
                            break;
                        case 6:
                            gradientAngle = ShapeParsers.parseFloatShape(reader, composition);
                            break;
                        case 7:
                            // Cap and join codes are 1-based: lc 1 picks the first LineCapType
                            // constant, and 0 or a code past the last constant throws
                            // ArrayIndexOutOfBoundsException.
                            capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                            break;
                        case 8:
                            joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                            break;
                        case 9:
                            miterLimit = (float)reader.nextDouble();
                            break;
                        case 10:
                            hidden = reader.nextBoolean();
                            break;
                        case 11:
                            // Without a d key, colorStops stays empty and opacityStops stays null.
                            opacityStops = parseDashPattern(reader, composition, colorStops);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }

                // Keys never seen keep their defaults: null for objects, 0 for miterLimit, false
                // for hidden.
                return new GradientStrokeModel(name, gradientType, color, opacity, start, end, gradientAngle, capType, joinType, miterLimit, colorStops, opacityStops, hidden);
            }
        }
    }
}
