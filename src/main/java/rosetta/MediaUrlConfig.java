/*
 * Builds a string-to-string map from a list of pairs and serves four fixed keys from it. Each
 * getter falls back to an empty string when its key is absent.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaUrlConfig {

    private static final String AUDIO_LESSONS_KEY = "audio_lessons";
    private static final String AUDIO_INTROS_KEY = "audio_intros";
    private static final String PHRASEBOOK_KEY = "phrasebook";
    private static final String COURSE_TRANSLATION_KEY = "course_translation";

    /**
     * Shared instance over an empty map, so every getter on it returns an empty string.
     */
    public static MediaUrlConfig EMPTY = new MediaUrlConfig(Collections.emptyList());

    @SerializedName("b")
    private final Map<String, String> translations;

    public MediaUrlConfig(List<StringPair> pairs) {
        // The map is presized to the number of pairs. When two pairs share a first value, the
        // later pair wins, because HashMap.put replaces the earlier value.
        Map<String, String> initMap = new HashMap<>(pairs.size());

        for (StringPair pair : pairs) {
            initMap.put(pair.first, pair.second);
        }

        translations = initMap;
    }

    public String getAudioIntros() {
        return lookupOrDefault(AUDIO_INTROS_KEY, "");
    }

    public String getAudioLessons() {
        return lookupOrDefault(AUDIO_LESSONS_KEY, "");
    }

    public String getCourseTranslation() {
        return lookupOrDefault(COURSE_TRANSLATION_KEY, "");
    }

    public String getPhrasebook() {
        return lookupOrDefault(PHRASEBOOK_KEY, "");
    }

    /**
     * A key mapped to null is treated the same as a missing key, and both return defaultValue.
     */
    private String lookupOrDefault(String key, String defaultValue) {
        String value = translations.get(key);
        if (value != null) {
            return value;
        } else {
            return defaultValue;
        }
    }
}
