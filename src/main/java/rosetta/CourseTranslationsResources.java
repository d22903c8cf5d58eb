package rosetta;

import java.util.Map;

/**
 * The course translations resource of one language: the id of each lesson's translations resource,
 * keyed "U{unit}L{lesson}" as the course names its lessons.
 */
public final class CourseTranslationsResources {
    private final String languageIsoIdentifier;
    private final Map<String, String> lessonResourceIds;

    public CourseTranslationsResources(String languageIsoIdentifier, Map<String, String> lessonResourceIds) {
        this.languageIsoIdentifier = languageIsoIdentifier;
        this.lessonResourceIds = lessonResourceIds;
    }

    public String getLanguageIsoIdentifier() {
        return languageIsoIdentifier;
    }

    /** The lesson's resource id, or null when the course has no translations for it. */
    public String getLessonResourceId(int unitNumber, int lessonNumber) {
        return lessonResourceIds.get("U" + unitNumber + "L" + lessonNumber);
    }
}
