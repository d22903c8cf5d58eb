/*
 * Reads one animation keyframe from JSON, either as a single static value or as a full object with
 * start frame, start and end values, easing control points, hold flag and path tangents. Eased
 * keyframes get a cubic interpolator built from their two control points. Interpolators are shared
 * through a static cache keyed by a hash of the clamped points. Cache entries are weak, so an
 * interpolator no longer in use can be collected and is rebuilt on the next lookup. Cache reads
 * and writes both lock on the class.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;

class KeyframeParser {
    private static final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * Created lazily by getInterpolatorCache; cacheInterpolator uses the field directly, so a
     * lookup must run first, as parseKeyframe does before every write.
     */
    private static androidx.collection.SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    /**
     * selectName returns the index of the matching name in this list, and the switch cases in
     * parseKeyframe follow this order, so reordering the names breaks parsing.
     */
    static JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    private static WeakReference<Interpolator> getCachedInterpolator(int hashCode) {
        WeakReference<Interpolator> reference;
        synchronized (KeyframeParser.class) {
            reference = getInterpolatorCache().get(hashCode);
        }
        return reference;
    }

    /**
     * When animated is true the full object form is read; otherwise the whole value is decoded as
     * one static keyframe.
     */
    static <T> Keyframe<T> parse(JsonReader jsonReader, com.airbnb.lottie.LottieComposition composition, float scale, Decoder<T> valueParser, boolean animated) throws IOException {
        return animated ? parseKeyframe(composition, jsonReader, scale, valueParser) : parseStatic(jsonReader, scale, valueParser);
    }

    private static <T> Keyframe<T> parseKeyframe(com.airbnb.lottie.LottieComposition composition, JsonReader jsonReader, float scale, Decoder<T> valueParser) throws IOException {
        Interpolator interpolator = null;
        jsonReader.beginObject();
        T startValue = null;
        T endValue = null;
        PointF pathIn = null;
        PointF pathOut = null;
        PointF cp1 = null;
        PointF cp2 = null;
        float startFrame = 0.0f;
        boolean hold = false;
        // Reads fields until the object ends; unknown names are skipped, so extra fields don't
        // break parsing.
        while (true) {
            if (jsonReader.hasNext()) {
                switch (jsonReader.selectName(NAMES)) {
                    case 0:
                        startFrame = (float) jsonReader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.decode(jsonReader, scale);
                        break;
                    case 2:
                        endValue = valueParser.decode(jsonReader, scale);
                        break;
                    case 3:
                        cp1 = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(jsonReader, scale);
                        break;
                    case 4:
                        cp2 = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(jsonReader, scale);
                        break;
                    case 5:
                        // Only an integer 1 turns hold on; any other value leaves it off.
                        if (jsonReader.nextInt() != 1) {
                            hold = false;
                            break;
                        } else {
                            hold = true;
                            break;
                        }
                    case 6:
                        pathIn = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(jsonReader, scale);
                        break;
                    case 7:
                        pathOut = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(jsonReader, scale);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            } else {
                jsonReader.endObject();
                // A hold keyframe keeps its start value for the whole span, so the end value is
                // copied from the start and the easing has no effect.
                if (hold) {
                    interpolator = linearInterpolator;
                    endValue = startValue;
                } else if (cp1 != null && cp2 != null) {
                    // Control points are clamped before hashing, so x lies in [-scale, scale] and
                    // y in [-100, 100]. For example, with scale 2 the point (3, 150) becomes (2,
                    // 100) and is handed to the factory as (1, 50).
                    cp1.x = MathUtils.clamp(cp1.x, -scale, scale);
                    cp1.y = MathUtils.clamp(cp1.y, -100.0f, 100.0f);
                    cp2.x = MathUtils.clamp(cp2.x, -scale, scale);
                    cp2.y = MathUtils.clamp(cp2.y, -100.0f, 100.0f);
                    int hash = BezierUtils.hashOf(cp1.x, cp1.y, cp2.x, cp2.y);
                    WeakReference<Interpolator> cachedInterpolator = getCachedInterpolator(hash);
                    if (cachedInterpolator != null) {
                        interpolator = cachedInterpolator.get();
                    }
                    // Rebuilds when there was no cache entry or its referent was already
                    // collected.
                    if (cachedInterpolator == null || interpolator == null) {
                        interpolator = InterpolatorFactory.createInterpolator(cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
                        try {
                            cacheInterpolator(hash, new WeakReference<>(interpolator));
                        } catch (ArrayIndexOutOfBoundsException e) {
                            // caching is best effort
                        }
                    }
                } else {
                    // Without both control points the keyframe falls back to linear easing.
                    interpolator = linearInterpolator;
                }
                Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
                keyframe.pathIn = pathIn;
                keyframe.pathOut = pathOut;
                return keyframe;
            }
        }
    }

    private static <T> Keyframe<T> parseStatic(JsonReader jsonReader, float scale, Decoder<T> valueParser) throws IOException {
        return new Keyframe<>(valueParser.decode(jsonReader, scale));
    }

    private static androidx.collection.SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new androidx.collection.SparseArrayCompat<>();
        }
        return interpolatorCache;
    }

    private static void cacheInterpolator(int hashCode, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(hashCode, interpolator);
        }
    }
}
