/*
 * Declares one-way conversions between domain objects and their stored or request forms. Each
 * method takes its source values as parameters and returns the target type.
 */
package rosetta;

import com.galneno.course.domain.model.CourseSettings;

/**
 * Converts between the domain models and the records they are stored as.
 */
public interface DomainMapperContract {
    UserProfile toUserProfile(TextFlagPair pair);
    /**
     * elementToScoreRecord also yields PromptData, from a LessonElement instead of a LessonMark.
     */
    PromptData markToScoreRecord(LessonMark mark);
    /**
     * Takes a string, two bookmarks and a key; toPlainBookmarkRecord builds the same type without
     * the key.
     */
    BookmarksRequest toBookmarkRecord(String result, CurriculumBookmark value, CurriculumBookmark source, String publicKey);
    CoursePreference2 toCoursePreference(CourseSettings preferences);
    ScriptSystemRequest toTimestampRecord(String timestamp);
    /**
     * The reverse of toCoursePreference, plus a string; restoreCourseSettings does the same from a
     * CoursePreference.
     */
    CourseSettings toCourseSettings(CoursePreference2 preference, String result);
    SpeechSettingsRequest toSpeechSettingsRecord(SpeechRecognitionSettings resolution);
    ValueTripleEntity toValueTripleEntity(ValueTriple value);
    LessonSettingsRecord toLessonSettingsRecord(LessonSettings settings);
    ValueTripleRecord toValueTripleRecord(ValueTriple value);
    BookmarksRequest toPlainBookmarkRecord(String value, CurriculumBookmark content, CurriculumBookmark locator);
    PromptData elementToScoreRecord(LessonElement element);
    /**
     * constraintsToPathScore also yields a PathScore, from JobConstraints.
     */
    PathScore snapshotToPathScore(ConfigSnapshot snapshot);
    PreferenceRecord toPreferenceRecord(PreferenceSnapshot preference);
    LessonSettings toLessonSettings(UserPreferences settings);
    CourseSettings restoreCourseSettings(CoursePreference preference, String result);
    TrackingAuthResult toSettings2(SettingsRecord constraints);
    PathScore constraintsToPathScore(JobConstraints constraints);
}
