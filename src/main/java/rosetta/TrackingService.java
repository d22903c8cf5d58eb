/*
 * Retrofit interface for the tracking service's HTTP calls. Each method returns an RxJava Single,
 * or a Completable for saveCurriculum, and the request is made when that is subscribed. Retrofit
 * fills the URL segments from the @Path arguments, writing ints as decimal text. Callers wrapped
 * in Response read the status and body from it, because Retrofit does not turn a non-2xx status
 * into an error for Response results.
 */
package rosetta;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Completable;
import rx.Single;

/**
 * The progress (tracking) service, relative to the welcome packet's tracking_service URL. Scores
 * are addressed by course, unit index, lesson index, occurrence and path type, step scores also by
 * step id. Bodies are XML (PathScore, PathStepScore); lists come back as the XML text of
 * path_scores / path_step_scores. The user's settings are kept under their own names; a write may
 * carry the value's modification time (milliseconds) in the Modified-At header.
 */
public interface TrackingService {

    /**
     * For course "c", unit 2, lesson 3, occurrence 1 and type "t", the request is PUT
     * path_scores/c/2/3/1/t.
     */
    @PUT("path_scores/{course}/{unit}/{lesson}/{occurrence}/{type}")
    Single<Response<Void>> updatePathScore(@Path("course") String courseId, @Path("unit") int unitIndex,
                                           @Path("lesson") int lessonIndex, @Path("occurrence") int occurrence,
                                           @Path("type") String pathType, @Body PathScore score);

    /**
     * Same address as updatePathScore, with no body, so a score is reset by the same five values
     * that wrote it.
     */
    @DELETE("path_scores/{course}/{unit}/{lesson}/{occurrence}/{type}")
    Single<Response<Void>> resetPathScore(@Path("course") String courseId, @Path("unit") int unitIndex,
                                          @Path("lesson") int lessonIndex, @Path("occurrence") int occurrence,
                                          @Path("type") String pathType);

    /**
     * Only the course is in the path, and no unit or lesson narrows the request.
     */
    @GET("path_scores/{course}")
    Single<Response<String>> getPathScores(@Path("course") String courseId);

    /**
     * Adds the step id as a sixth segment after the path type.
     */
    @PUT("path_step_scores/{course}/{unit}/{lesson}/{occurrence}/{type}/{step}")
    Single<Response<Void>> updatePathStepScore(@Path("course") String courseId, @Path("unit") int unitIndex,
                                               @Path("lesson") int lessonIndex, @Path("occurrence") int occurrence,
                                               @Path("type") String pathType, @Path("step") String pathStepId,
                                               @Body PathStepScore score);

    /**
     * Same five segments as updatePathStepScore without the step id, so it addresses every step of
     * one path.
     */
    @GET("path_step_scores/{course}/{unit}/{lesson}/{occurrence}/{type}")
    Single<Response<String>> getPathStepScores(@Path("course") String courseId, @Path("unit") int unitIndex,
                                               @Path("lesson") int lessonIndex, @Path("occurrence") int occurrence,
                                               @Path("type") String pathType);

    @GET("course_summaries/{course}")
    Single<Response<UserGoal>> getCourseSummary(@Path("course") String courseId);

    @GET("user_preferences")
    Single<Response<UserPreferences>> getUserPreferences();

    /**
     * modifiedAt is a boxed Long. Retrofit leaves out a header whose value is null, so passing
     * null sends the write without Modified-At.
     */
    @PUT("user_preferences")
    Single<Response<Void>> updateUserPreferences(@Body LessonSettingsRecord preferences, @Header("Modified-At") Long modifiedAt);

    @GET("tracking_settings")
    Single<Response<SettingsRecord>> getTrackingSettings();

    @PUT("bookmarks")
    Single<Response<Void>> updateBookmarks(@Body BookmarksRequest bookmarks, @Header("Modified-At") Long modifiedAt);

    @PUT("speech_settings/{course}")
    Single<Response<Void>> updateSpeechSettings(@Path("course") String courseId, @Body SpeechSettingsRequest settings,
                                                @Header("Modified-At") Long modifiedAt);

    @PUT("script_systems/{course}")
    Single<Response<Void>> updateScriptSystem(@Path("course") String courseId, @Body ScriptSystemRequest scriptSystem,
                                              @Header("Modified-At") Long modifiedAt);

    @PUT("voice_type")
    Single<Response<Void>> updateVoiceType(@Body UserProfile voiceType, @Header("Modified-At") Long modifiedAt);

    /**
     * Addressed by curriculum id, where the other per-course writes take a course id.
     */
    @PUT("user_goals/{curriculum}")
    Single<Response<Void>> updateUserGoal(@Path("curriculum") String curriculumId, @Body UserGoalBody goal,
                                          @Header("Modified-At") Long modifiedAt);

    /**
     * The only POST here, and unlike the settings writes it carries no Modified-At header.
     */
    @POST("sessions")
    Single<Response<Void>> sendSessionInfo(@Body TrackingSessionInfo sessionInfo);

    @GET("course_paths/{course}")
    Single<Response<String>> fetchCoursePath(@Path("course") String courseCode);

    @GET("curricula/{course}")
    Single<Response<String>> fetchCurriculum(@Path("course") String courseId);

    @GET("lesson_groups/{course}")
    Single<Response<String>> fetchLessonGroups(@Path("course") String courseId);

    /**
     * As a Completable it reports only completion or error, so the caller sees no Response, status
     * or headers.
     */
    @PUT("curricula/{course}")
    Completable saveCurriculum(@Path("course") String courseId, @Body Curriculum curriculum);
}
