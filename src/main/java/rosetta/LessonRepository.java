package rosetta;

import retrofit2.Response;
import rx.Completable;
import rx.Single;

/**
 * The progress service as CourseRepository6 and CourseDataManager use it: path and path step scores,
 * the user's course summary, preferences, bookmarks, speech, script and voice settings, user goal,
 * session info and tracking settings, and the course path, curriculum and lesson groups. The
 * BoolLongPair of a write says whether the value carries a modification time, and which.
 */
public interface LessonRepository {

    Single<Response<Void>> updatePathScore(String courseId, int unitIndex, int lessonIndex, int occurrence, String pathType,
                                           PathScore score, BoolLongPair modified);

    Single<Response<Void>> resetPathScore(String courseId, int unitIndex, int lessonIndex, int occurrence, String pathType,
                                          BoolLongPair modified);

    Single<Response<ActivityResponse>> getPathScores(String courseId);

    Single<Response<Void>> updatePathStepScore(String courseId, int unitIndex, int lessonIndex, int occurrence, String pathType,
                                               String pathStepId, PromptData score, BoolLongPair modified);

    Single<Response<LessonResponse>> getPathStepScores(String courseId, int unitIndex, int lessonIndex, int occurrence,
                                                       String pathType);

    Single<Response<UserGoal>> getCourseSummary(String courseId);

    Single<Response<UserPreferences>> getUserPreferences();

    Single<Response<Void>> updateUserPreferences(LessonSettingsRecord preferences, BoolLongPair modified);

    Single<Response<SettingsRecord>> getTrackingSettings();

    Single<Response<Void>> updateBookmarks(BookmarksRequest bookmarks, BoolLongPair modified);

    Single<Response<Void>> updateSpeechSettings(String courseId, SpeechSettingsRequest settings, BoolLongPair modified);

    Single<Response<Void>> updateScriptSystem(String courseId, ScriptSystemRequest scriptSystem, BoolLongPair modified);

    Single<Response<Void>> updateVoiceType(UserProfile voiceType, BoolLongPair modified);

    Single<Response<Void>> updateUserGoal(String curriculumId, UserGoalBody goal, BoolLongPair modified);

    Single<Response<Void>> sendSessionInfo(TrackingSessionInfo sessionInfo);

    Single<Response<String>> fetchCoursePath(String courseCode);

    Single<Response<String>> fetchCurriculum(String courseId);

    /**
     * The course's template curriculum groups, read from the body (CourseDataManager.toSessions
     * reads them).
     */
    Single fetchLessonGroups(String courseId);

    Completable saveCurriculum(String courseId, Curriculum curriculum);
}
