/*
 * Holds a lesson's translations as Gson reads them from JSON, each field bound to the key in its
 * annotation; the getters turn a missing language code or translations map into an empty one, so
 * callers need no null checks.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

/**
 * A lesson's translations resource as served: for each act (by its number) the act's text per
 * locale.
 */
public final class ContentRequest {
    /**
     * Gson matches these keys by the annotation, not the field name, so renaming a key here breaks
     * parsing of served data.
     */
    @SerializedName("languageISO")
    private final String languageIso;
    @SerializedName("unit")
    private final int unitNumber;
    @SerializedName("lesson")
    private final int lessonNumber;
    @SerializedName("translations")
    private final Map<String, Map<String, String>> actTranslations;

    public ContentRequest(String languageIso, int unitNumber, int lessonNumber,
                          Map<String, Map<String, String>> actTranslations) {
        this.languageIso = languageIso;
        this.unitNumber = unitNumber;
        this.lessonNumber = lessonNumber;
        this.actTranslations = actTranslations;
    }

    public String getLanguageIso() {
        // A missing languageISO key reads as the empty string, never null.
        return languageIso == null ? "" : languageIso;
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public int getLessonNumber() {
        return lessonNumber;
    }

    public Map<String, Map<String, String>> getActTranslations() {
        // The fallback map is immutable; a present map is returned as the stored reference, not a
        // copy.
        return actTranslations == null ? Collections.<String, Map<String, String>>emptyMap() : actTranslations;
    }
}
