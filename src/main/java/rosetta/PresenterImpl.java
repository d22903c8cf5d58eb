/*
 * Read-only access to the tracking session preferences, plus invalidate to wipe them. Strings and
 * booleans come straight from SharedPreferences. Structured values go through
 * PresenterDependency.readJson and fall back to a given default whenever that returns null,
 * whether the key is missing or its JSON failed to parse. Per-language and per-course keys are a
 * fixed prefix with the id appended.
 */
package rosetta;

import android.content.SharedPreferences;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.course.domain.model.CourseSettings;

/**
 * The stored tracking session model. Absent values read as empty strings, false or the EMPTY and
 * DEFAULT instances of their types; per-language and per-course values are keyed by that id.
 */
public final class PresenterImpl implements Presenter {
    private final PresenterDependency storage;
    /**
     * Cached from storage in the constructor; the string and boolean getters read it directly,
     * while json goes through storage, which in PresenterDependencyImpl reads this same
     * SharedPreferences.
     */
    private final SharedPreferences preferences;

    public PresenterImpl(CourseModelOperations encryptor, CollectionHelper clock, PresenterDependency storage, LearningItemResolver domainCache) {
        this.storage = storage;
        this.preferences = storage.getPreferences();
    }

    /**
     * A missing key gives the empty string instead of null, so callers cannot tell an absent value
     * from a stored empty one.
     */
    private String text(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Falls back whenever readJson yields null, for a missing key or for JSON that did not parse.
     * Example: getActiveTrainingPlanId("fr", d) with nothing under activeTrainingPlanId_fr returns
     * d itself.
     */
    private <T> T json(String key, Class<T> type, T defaultValue) {
        T value = storage.readJson(key, type);
        return value == null ? defaultValue : value;
    }

    @Override
    public String getActiveLanguageId() {
        return text("activeLanguageId");
    }

    @Override
    public String getCurrentLanguageId() {
        return text("currentLanguageId");
    }

    @Override
    public String getUsername() {
        return text("username");
    }

    @Override
    public String loadDeviceId() {
        return text("userGuid");
    }

    @Override
    public String getUserFirstName() {
        return text("userFirstName");
    }

    @Override
    public String getLastRunCourse() {
        return text("lastRunCourse");
    }

    @Override
    public String getInstitutionalNamespace() {
        return text("institutionalNamespace");
    }

    @Override
    public String getRegion() {
        return text("region");
    }

    @Override
    public TextFlagPair getTrackingServiceAuth() {
        return json("trackingServiceAuth", TextFlagPair.class, TextFlagPair.EMPTY);
    }

    @Override
    public LessonSettings getUserPreference() {
        return json("userPreference", LessonSettings.class, LessonSettings.DEFAULT);
    }

    @Override
    public boolean getBookmarkSyncTimestamp() {
        // Reads the bookmarkSynced flag; false when it was never written.
        return preferences.getBoolean("bookmarkSynced", false);
    }

    @Override
    public boolean getCurriculaSyncTimestamp() {
        return preferences.getBoolean("curriculaSynced", false);
    }

    @Override
    public boolean getScriptSystemSyncTimestamp() {
        return preferences.getBoolean("scriptSystemSynced", false);
    }

    @Override
    public boolean getSpeechRecognitionSyncTimestamp() {
        return preferences.getBoolean("speechRecognitionSynced", false);
    }

    @Override
    public boolean isTrainingPlanPropertiesSyncedWithApi() {
        return preferences.getBoolean("trainingPlanPropertiesSynced", false);
    }

    @Override
    public TrainingPlanId getActiveTrainingPlanId(String languageId, TrainingPlanId defaultValue) {
        // The id is appended as given: "es" reads activeTrainingPlanId_es, and a null id reads
        // activeTrainingPlanId_null.
        return json("activeTrainingPlanId_" + languageId, TrainingPlanId.class, defaultValue);
    }

    @Override
    public TrainingPlanActiveDayPropertiesWithLanguageId getTrainingPlanActiveDayPropertiesWithLanguageId(String languageId, TrainingPlanActiveDayPropertiesWithLanguageId defaultValue) {
        // Same keying rule as the training plan id, under the trainingPlanActiveDay_ prefix; the
        // caller's default comes back when nothing parses.
        return json("trainingPlanActiveDay_" + languageId, TrainingPlanActiveDayPropertiesWithLanguageId.class, defaultValue);
    }

    @Override
    public CourseSettings getCoursePreferences() {
        return json("coursePreferences", CourseSettings.class, CourseSettings.DEFAULT);
    }

    @Override
    public CurriculumBookmark getSpeechDisabledBookmark() {
        return json("speechDisabledBookmark", CurriculumBookmark.class, CurriculumBookmark.EMPTY);
    }

    @Override
    public CurriculumBookmark getSpeechEnabledBookmark() {
        return json("speechEnabledBookmark", CurriculumBookmark.class, CurriculumBookmark.EMPTY);
    }

    @Override
    public SpeechRecognitionSettings getSpeechRecognitionPreferences() {
        return json("speechRecognitionPreferences", SpeechRecognitionSettings.class, SpeechRecognitionSettings.DEFAULT_SETTINGS);
    }

    @Override
    public UnsyncedSpeechPreferences getUnsyncedSpeechRecognitionPreferences() {
        // Always returns a wrapper: with nothing stored, it holds DEFAULT_SETTINGS, so a null
        // check cannot show that no unsynced changes exist.
        return new UnsyncedSpeechPreferences(json("unsyncedSpeechRecognitionPreferences", SpeechRecognitionSettings.class, SpeechRecognitionSettings.DEFAULT_SETTINGS));
    }

    @Override
    public String getCurriculumForCourse(String courseId) {
        // Stored as a plain string, not JSON, under curriculum_ plus the course id; empty when
        // unset.
        return text("curriculum_" + courseId);
    }

    @Override
    public CurriculumPreferences getCurriculumPreferences(String courseId) {
        return json("curriculumPreferences_" + courseId, CurriculumPreferences.class, CurriculumPreferences.EMPTY);
    }

    @Override
    public void invalidate() {
        // clear removes every key in this store, not only those read here. apply updates memory at
        // once and writes to disk later, so a read right after already sees the empty store.
        preferences.edit().clear().apply();
    }
}
