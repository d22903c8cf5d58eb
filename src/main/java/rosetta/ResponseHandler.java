/*
 * Each call returns the service's Single with logged or readBody wrapped around it, so failures
 * reach the analytics logger and then the caller. Calls that return XML text go through readBody
 * and arrive as typed Retrofit responses; fetchCoursePath and fetchCurriculum return the text as
 * it is. The settings update calls turn their BoolLongPair into a nullable time with modifiedAt
 * before passing it to the service. saveCurriculum is a Completable, so it repeats the logging
 * step itself.
 */
package rosetta;

import org.simpleframework.xml.core.Persister;

import retrofit2.Response;
import rx.Completable;
import rx.Single;

/**
 * LessonRepository over the progress service (TrackingService). Score lists arrive as XML text and
 * are read here into ActivityResponse / LessonResponse; a path step score goes out in the service's
 * path_step_score form, addressed by the same values as its URL. Failed calls are logged.
 */
public final class ResponseHandler implements LessonRepository {
    /**
     * Every request goes through this service; the handler adds logging and parsing on top.
     */
    private final TrackingService service;
    private final CourseModelOperations courseModelOperations;
    /**
     * Receives each error seen by logged, readBody and saveCurriculum.
     */
    private final AnalyticsLogger2 analyticsLogger;
    private final DeviceInfoProvider deviceInfoProvider;
    private final UserSessionApi userSessionApi;

    public ResponseHandler(TrackingService service, CourseModelOperations courseModelOperations, AnalyticsLogger2 analyticsLogger,
                           DeviceInfoProvider deviceInfoProvider, UserSessionApi userSessionApi) {
        this.service = service;
        this.courseModelOperations = courseModelOperations;
        this.analyticsLogger = analyticsLogger;
        this.deviceInfoProvider = deviceInfoProvider;
        this.userSessionApi = userSessionApi;
    }

    // LessonGroupsBodyMapper's step: the response's body.
    static Object mapResponse(ResponseHandler handler, Response response) {
        // For an unsuccessful response, as readBody builds one, Retrofit's body() is null, so null
        // flows on.
        return response.body();
    }

    // Only a pair flagged TRUE carries a modification time.
    private static Long modifiedAt(BoolLongPair modified) {
        // (TRUE, 42) gives 42; (FALSE, 42), (null, 42) or a null pair give null.
        // Boolean.TRUE.equals tolerates a null flag.
        return modified != null && Boolean.TRUE.equals(modified.first) ? modified.second : null;
    }

    private <T> Single<T> logged(Single<T> call) {
        // doOnError only observes: the error is logged, then still delivered downstream.
        return call.doOnError(analyticsLogger::logException);
    }

    // A successful body is read as the given XML type; an unsuccessful response keeps its error body.
    private <T> Single<Response<T>> readBody(Single<Response<String>> call, Class<T> type) {
        // The map sits after the logging step, so a parse failure thrown inside it reaches the
        // subscriber without being logged.
        return logged(call).map(response -> {
            if (!response.isSuccessful()) {
                // Rebuilt for the new body type with the same error body and raw response, so the
                // status code survives.
                return Response.<T>error(response.errorBody(), response.raw());
            }
            try {
                // Non-strict Simple XML read: elements and attributes that the target class does
                // not declare are ignored instead of failing.
                return Response.success(new Persister().read(type, response.body(), false), response.raw());
            } catch (Exception e) {
                // Wraps the checked exception so the lambda can throw it; Rx turns it into
                // onError.
                throw new IllegalStateException("Unreadable " + type.getSimpleName(), e);
            }
        });
    }

    @Override
    public Single<Response<Void>> updatePathScore(String courseId, int unitIndex, int lessonIndex, int occurrence, String pathType,
                                                  PathScore score, BoolLongPair modified) {
        return logged(service.updatePathScore(courseId, unitIndex, lessonIndex, occurrence, pathType, score));
    }

    @Override
    public Single<Response<Void>> resetPathScore(String courseId, int unitIndex, int lessonIndex, int occurrence, String pathType,
                                                 BoolLongPair modified) {
        return logged(service.resetPathScore(courseId, unitIndex, lessonIndex, occurrence, pathType));
    }

    @Override
    public Single<Response<ActivityResponse>> getPathScores(String courseId) {
        // Same path as getPathStepScores: the text is parsed by readBody, here as
        // ActivityResponse.
        return readBody(service.getPathScores(courseId), ActivityResponse.class);
    }

    @Override
    public Single<Response<Void>> updatePathStepScore(String courseId, int unitIndex, int lessonIndex, int occurrence, String pathType,
                                                      String pathStepId, PromptData score, BoolLongPair modified) {
        // The mark's time (when it was made) is both the creation and the update time; the path
        // version is not part of a mark.
        PathStepScore body = new PathStepScore(score.complete > 0, courseId, score.deltaTime, lessonIndex, score.numberOfChallenges,
                occurrence, pathStepId, pathType, score.scoreCorrect, score.scoreIncorrect, score.scoreSkipped,
                score.laggedReviewPath, unitIndex, score.deltaTime, 0);
        // The ids go both into the URL and into the body built above.
        return logged(service.updatePathStepScore(courseId, unitIndex, lessonIndex, occurrence, pathType, pathStepId, body));
    }

    @Override
    public Single<Response<LessonResponse>> getPathStepScores(String courseId, int unitIndex, int lessonIndex, int occurrence,
                                                              String pathType) {
        return readBody(service.getPathStepScores(courseId, unitIndex, lessonIndex, occurrence, pathType), LessonResponse.class);
    }

    @Override
    public Single<Response<UserGoal>> getCourseSummary(String courseId) {
        return logged(service.getCourseSummary(courseId));
    }

    @Override
    public Single<Response<UserPreferences>> getUserPreferences() {
        return logged(service.getUserPreferences());
    }

    @Override
    public Single<Response<Void>> updateUserPreferences(LessonSettingsRecord preferences, BoolLongPair modified) {
        // Only a flagged pair sends a time; otherwise the service receives null.
        return logged(service.updateUserPreferences(preferences, modifiedAt(modified)));
    }

    @Override
    public Single<Response<SettingsRecord>> getTrackingSettings() {
        return logged(service.getTrackingSettings());
    }

    /**
     * TrackingSettingsCallable's step: the tracking service's settings answer (the result DomainMapper keeps
     * as TrackingAuthResult).
     */
    public Single<Response<SettingsRecord>> loadResult() {
        // Delegating keeps the logging of getTrackingSettings.
        return getTrackingSettings();
    }

    @Override
    public Single<Response<Void>> updateBookmarks(BookmarksRequest bookmarks, BoolLongPair modified) {
        return logged(service.updateBookmarks(bookmarks, modifiedAt(modified)));
    }

    @Override
    public Single<Response<Void>> updateSpeechSettings(String courseId, SpeechSettingsRequest settings, BoolLongPair modified) {
        return logged(service.updateSpeechSettings(courseId, settings, modifiedAt(modified)));
    }

    @Override
    public Single<Response<Void>> updateScriptSystem(String courseId, ScriptSystemRequest scriptSystem, BoolLongPair modified) {
        return logged(service.updateScriptSystem(courseId, scriptSystem, modifiedAt(modified)));
    }

    @Override
    public Single<Response<Void>> updateVoiceType(UserProfile voiceType, BoolLongPair modified) {
        return logged(service.updateVoiceType(voiceType, modifiedAt(modified)));
    }

    @Override
    public Single<Response<Void>> updateUserGoal(String curriculumId, UserGoalBody goal, BoolLongPair modified) {
        return logged(service.updateUserGoal(curriculumId, goal, modifiedAt(modified)));
    }

    @Override
    public Single<Response<Void>> sendSessionInfo(TrackingSessionInfo sessionInfo) {
        return logged(service.sendSessionInfo(sessionInfo));
    }

    @Override
    public Single<Response<String>> fetchCoursePath(String courseCode) {
        // Raw text, not parsed here, unlike the readBody calls.
        return logged(service.fetchCoursePath(courseCode));
    }

    @Override
    public Single<Response<String>> fetchCurriculum(String courseId) {
        return logged(service.fetchCurriculum(courseId));
    }

    @Override
    public Single fetchLessonGroups(String courseId) {
        // After parsing, LessonGroupsBodyMapper takes the body, so an error response maps to null
        // instead of failing.
        return readBody(service.fetchLessonGroups(courseId), LessonGroupList.class).map(new LessonGroupsBodyMapper(this));
    }

    @Override
    public Completable saveCurriculum(String courseId, Curriculum curriculum) {
        // Same doOnError as logged, written out because logged accepts only a Single.
        return service.saveCurriculum(courseId, curriculum).doOnError(analyticsLogger::logException);
    }
}
