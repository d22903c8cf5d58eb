/*
 * Value object for one lesson's translations. It holds a language identifier, unit and lesson
 * numbers, and a map from Long keys to string-to-string maps. equals and hashCode cover all four
 * fields in the same order. EMPTY serves as the shared blank value.
 */
package rosetta;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class LessonTranslations {

    /**
     * EMPTY uses -1 for both numbers and an empty map. Since equals compares every field, a lesson
     * counts as EMPTY only when all four fields match these values.
     */
    public static final LessonTranslations EMPTY = new LessonTranslations("", -1, -1, MapsKt.emptyMap());

    private final String languageIsoIdentifier;
    private final int unitNumber;
    private final int lessonNumber;
    private final Map<Long, Map<String, String>> actTranslations;

    public LessonTranslations(final String languageIsoIdentifier,
                              final int unitNumber,
                              final int lessonNumber,
                              final Map<Long, ? extends Map<String, String>> actTranslations) {
        // The reported name is languageISOIdentifier, which differs in case from the field name.
        Preconditions5.checkNotNullParameter(languageIsoIdentifier, "languageISOIdentifier");
        Preconditions5.checkNotNullParameter(actTranslations, "actTranslations");
        this.languageIsoIdentifier = languageIsoIdentifier;
        this.unitNumber = unitNumber;
        this.lessonNumber = lessonNumber;
        // Unchecked cast from the wildcard value type. The caller's map reference is kept as is,
        // so later changes to that map show through getActTranslations and alter equals and
        // hashCode.
        this.actTranslations = (Map<Long, Map<String, String>>) actTranslations;
    }

    public final Map<Long, Map<String, String>> getActTranslations() {
        return actTranslations;
    }

    public final String getLanguageIsoIdentifier() {
        return languageIsoIdentifier;
    }

    public final int getLessonNumber() {
        return lessonNumber;
    }

    public final int getUnitNumber() {
        return unitNumber;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof LessonTranslations)) return false;
        final LessonTranslations lessonTranslations = (LessonTranslations) other;
        if (!Preconditions5.areEqual(languageIsoIdentifier, lessonTranslations.languageIsoIdentifier))
            return false;
        if (unitNumber != lessonTranslations.unitNumber) return false;
        if (lessonNumber != lessonTranslations.lessonNumber) return false;
        if (!Preconditions5.areEqual(actTranslations, lessonTranslations.actTranslations))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order. For example, with unitNumber 2 and
        // lessonNumber 5, the result is (h*31+2)*31+5 before the map's hash is folded in.
        int result = languageIsoIdentifier.hashCode();
        result = result * 31 + Integer.hashCode(unitNumber);
        result = result * 31 + Integer.hashCode(lessonNumber);
        result = result * 31 + actTranslations.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LessonTranslations(languageISOIdentifier=" + languageIsoIdentifier + ", unitNumber=" + unitNumber + ", lessonNumber=" + lessonNumber + ", actTranslations=" + actTranslations + ')';
    }
}
