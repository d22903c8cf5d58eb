package rosetta;

import com.galneno.course.domain.model.CourseSettings;

/**
 * The tracking session model that earlier app versions kept: the user's profile and per-language
 * state. TrackingSyncer copies it into the app settings store on the first start after an update.
 */
public interface Presenter {
    String getActiveLanguageId();

    String getCurrentLanguageId();

    String getUsername();

    /** The user guid the session model stores (DeviceIdProvider's value). */
    String loadDeviceId();

    String getUserFirstName();

    String getLastRunCourse();

    String getInstitutionalNamespace();

    String getRegion();

    TextFlagPair getTrackingServiceAuth();

    LessonSettings getUserPreference();

    boolean getBookmarkSyncTimestamp();

    boolean getCurriculaSyncTimestamp();

    boolean getScriptSystemSyncTimestamp();

    boolean getSpeechRecognitionSyncTimestamp();

    boolean isTrainingPlanPropertiesSyncedWithApi();

    TrainingPlanId getActiveTrainingPlanId(String languageId, TrainingPlanId defaultValue);

    TrainingPlanActiveDayPropertiesWithLanguageId getTrainingPlanActiveDayPropertiesWithLanguageId(String languageId, TrainingPlanActiveDayPropertiesWithLanguageId defaultValue);

    CourseSettings getCoursePreferences();

    CurriculumBookmark getSpeechDisabledBookmark();

    CurriculumBookmark getSpeechEnabledBookmark();

    SpeechRecognitionSettings getSpeechRecognitionPreferences();

    UnsyncedSpeechPreferences getUnsyncedSpeechRecognitionPreferences();

    String getCurriculumForCourse(String courseId);

    CurriculumPreferences getCurriculumPreferences(String courseId);

    /**
     * Drops the stored model, so the next start has nothing left to copy.
     */
    void invalidate();

    /**
     * Speech recognition settings changed while offline and not yet sent to the server.
     */
    final class UnsyncedSpeechPreferences {
        public final SpeechRecognitionSettings speechRecognitionPreferencesModel;

        public UnsyncedSpeechPreferences(SpeechRecognitionSettings speechRecognitionPreferencesModel) {
            this.speechRecognitionPreferencesModel = speechRecognitionPreferencesModel;
        }
    }
}
