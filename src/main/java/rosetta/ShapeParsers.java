/*
 * Static helpers that read a keyframe array from a Lottie JsonReader with a chosen value parser
 * and scale, then wrap the list in the matching animation type. Every helper goes through
 * KeyframesParser.parseKeyframes, either unscaled via parseDefaultKeyframes or with an explicit
 * scale via parseKeyframes. The scale is 1, 0.01 or BezierUtils.dpScale(), depending on the value
 * kind.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.List;

public class ShapeParsers {
    /**
     * Takes scale before composition, while KeyframesParser.parseKeyframes takes composition
     * before scale, so this wrapper reorders them.
     */
    private static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, float scale, com.airbnb.lottie.LottieComposition composition, Decoder<T> valueParser) throws IOException {
        return KeyframesParser.parseKeyframes(reader, composition, scale, valueParser);
    }

    /**
     * Uses a fixed scale of 1.0f, so values are kept as read.
     */
    private static <T> List<Keyframe<T>> parseDefaultKeyframes(JsonReader reader, com.airbnb.lottie.LottieComposition composition, Decoder<T> valueParser) throws IOException {
        return KeyframesParser.parseKeyframes(reader, composition, 1.0f, valueParser);
    }

    static IntegerKeyframeProvider parseAnchor(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        // Reads with ColorParser.PARSER and no scaling, whatever the method name says, and wraps
        // the result in an IntegerKeyframeProvider.
        return new IntegerKeyframeProvider(parseDefaultKeyframes(reader, composition, ColorParser.PARSER));
    }

    /** Scale keyframes: the file gives percent, the value is the factor (100 gives 1). */
    static PointAnimation parseScale(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new PointAnimation(parseKeyframes(reader, 0.01f, composition, PointParser.INSTANCE));
    }

    static PointAnimation parsePosition(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new PointAnimation(parseDefaultKeyframes(reader, composition, PointParser.INSTANCE));
    }

    public static FloatAnimation parseFloatShape(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        // Always passes isDp as true, so the values are multiplied by BezierUtils.dpScale().
        return parseShapeData(reader, composition, true);
    }

    public static FloatAnimation parseShapeData(JsonReader reader, com.airbnb.lottie.LottieComposition composition, boolean isDp) throws IOException {
        // isDp picks the scale: true uses BezierUtils.dpScale(), and false leaves the values at
        // 1.0f.
        return new FloatAnimation(parseKeyframes(reader, isDp ? BezierUtils.dpScale() : 1.0f, composition, FloatParser.INSTANCE));
    }

    static GradientAnimationFactory parseIntShape(JsonReader reader, com.airbnb.lottie.LottieComposition composition, int dimensionality) throws IOException {
        // dimensionality is handed to a new GradientParser on each call, and the keyframes stay
        // unscaled.
        return new GradientAnimationFactory(parseDefaultKeyframes(reader, composition, new GradientParser(dimensionality)));
    }

    static IntegerAnimationBuilder parseColor(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new IntegerAnimationBuilder(parseDefaultKeyframes(reader, composition, IntegerParser.INSTANCE));
    }

    static ScaledValueAnimation parseTextFrames(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        // Text keyframes are scaled by BezierUtils.dpScale().
        return new ScaledValueAnimation(parseKeyframes(reader, BezierUtils.dpScale(), composition, ScaledValueParser.INSTANCE));
    }

    static PathShapeAnimation parseGradient(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        // Uses the same ShapeDataParser as parseStroke but without scaling, while parseStroke
        // multiplies by BezierUtils.dpScale(). Choose between them by the scale the values need.
        return new PathShapeAnimation(parseDefaultKeyframes(reader, composition, ShapeDataParser.INSTANCE));
    }

    static PathShapeAnimation parseStroke(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new PathShapeAnimation(parseKeyframes(reader, BezierUtils.dpScale(), composition, ShapeDataParser.INSTANCE));
    }
}
