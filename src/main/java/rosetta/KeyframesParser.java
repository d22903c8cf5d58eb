/*
 * Parses the JSON of an animated Lottie property into keyframes, then links each keyframe to its
 * successor. A string value means an expression: a warning is added to the composition and an
 * empty list is returned without linking. Otherwise only the "k" member is read and other members
 * are skipped; each keyframe comes from KeyframeParser.parse, with f and the decoder passed
 * through.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class KeyframesParser {
    /**
     * With a single option "k", selectName returns 0 only for that name.
     */
    static JsonReader.Options jsonKeyName = JsonReader.Options.of("k");

    static <T> List<Keyframe<T>> parseKeyframes(JsonReader jsonReader, com.airbnb.lottie.LottieComposition composition, float f, Decoder<T> decoder) throws IOException {
        List arrayList = new ArrayList();
        if (jsonReader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(jsonKeyName) != 0) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                jsonReader.beginArray();
                // A number right after the opening bracket means the whole array is one static
                // value, for example [100, 50], parsed once with the animated flag false;
                // otherwise each element is a keyframe parsed as animated.
                if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                    arrayList.add(KeyframeParser.parse(jsonReader, composition, f, decoder, false));
                } else {
                    while (jsonReader.hasNext()) {
                        arrayList.add(KeyframeParser.parse(jsonReader, composition, f, decoder, true));
                    }
                }
                jsonReader.endArray();
            } else {
                arrayList.add(KeyframeParser.parse(jsonReader, composition, f, decoder, false));
            }
        }
        jsonReader.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }

    // Takes each keyframe's end frame (and missing end value) from the next one; drops an incomplete last keyframe.
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> list) {
        int size = list.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = (Keyframe) list.get(i);
            Keyframe keyframe2 = (Keyframe) list.get(i + 1);
            keyframe.endFrame = keyframe2.startFrame;
            if (keyframe.endValue == null && keyframe2.startValue != null) {
                keyframe.endValue = keyframe2.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).initPath();
                }
            }
        }
        Keyframe keyframe3 = (Keyframe) list.get(size - 1);
        // The size test keeps a lone keyframe even when one of its values is missing.
        if ((keyframe3.startValue == null || keyframe3.endValue == null) && list.size() > 1) {
            list.remove(keyframe3);
        }
    }
}
