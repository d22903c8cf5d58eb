/*
 * Retrofit service declaring four POST endpoints over two paths, save and search. Each returns a
 * Single, and two of them wrap the raw retrofit Response so callers can read the HTTP status.
 */
package rosetta;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Single;

public interface TaggableRecordsApi {

    @POST("/taggable_records/save")
    Single<BundleResult> submitBundle(@Body BundleRequest pBundleRequest);

    @POST("/taggable_records/search")
    Single<ResponseRecords> submitRecord(@Body RecordRequest pRequest);

    @POST("/taggable_records/search")
    Single<Response<RecordsResponse>> search(@Body SearchRequest request);

    @POST("/taggable_records/save")
    Single<Response<ErrorResponse>> updateData(@Body XmlRequest request);
}
