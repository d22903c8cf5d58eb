package rosetta;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Single;

/**
 * The progress (tracking) service, relative to the welcome packet's tracking_service URL. Scores
 * are addressed by course, unit index, lesson index, occurrence and path type, step scores also by
 * step id. Bodies are XML (PathScore, PathStepScore); lists come back as the XML text of
 * path_scores / path_step_scores.
 */
public interface TrackingService {

    @PUT("path_scores/{course}/{unit}/{lesson}/{occurrence}/{type}")
    Single<Response<Void>> updatePathScore(@Path("course") String courseId, @Path("unit") int unitIndex,
                                           @Path("lesson") int lessonIndex, @Path("occurrence") int occurrence,
                                           @Path("type") String pathType, @Body PathScore score);

    @DELETE("path_scores/{course}/{unit}/{lesson}/{occurrence}/{type}")
    Single<Response<Void>> resetPathScore(@Path("course") String courseId, @Path("unit") int unitIndex,
                                          @Path("lesson") int lessonIndex, @Path("occurrence") int occurrence,
                                          @Path("type") String pathType);

    @GET("path_scores/{course}")
    Single<Response<String>> getPathScores(@Path("course") String courseId);

    @PUT("path_step_scores/{course}/{unit}/{lesson}/{occurrence}/{type}/{step}")
    Single<Response<Void>> updatePathStepScore(@Path("course") String courseId, @Path("unit") int unitIndex,
                                               @Path("lesson") int lessonIndex, @Path("occurrence") int occurrence,
                                               @Path("type") String pathType, @Path("step") String pathStepId,
                                               @Body PathStepScore score);

    @GET("path_step_scores/{course}/{unit}/{lesson}/{occurrence}/{type}")
    Single<Response<String>> getPathStepScores(@Path("course") String courseId, @Path("unit") int unitIndex,
                                               @Path("lesson") int lessonIndex, @Path("occurrence") int occurrence,
                                               @Path("type") String pathType);
}
