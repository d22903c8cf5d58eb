package rosetta;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Single;

/**
 * The stories service (JSON over HTTP): the story records filed under a tag.
 */
public interface RemoteService {
    @GET(".")
    Single<List<StoryListResponse>> getRecords(@Query("tag") String tag);
}
