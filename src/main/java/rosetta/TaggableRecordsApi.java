package rosetta;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Single;

/**
 * Retrofit endpoints. Each request object is sent as the body of a POST.
 */
public interface TaggableRecordsApi {

    @POST("/taggable_records/save")
    Single<BundleResult> saveTaggableRecord(@Body BundleRequest pBundleRequest);

    @POST("/taggable_records/search")
    Single<ResponseRecords> searchTaggableRecords(@Body RecordRequest pRequest);
}
