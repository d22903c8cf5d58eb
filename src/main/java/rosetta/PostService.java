/*
 * Retrofit interface that posts one of three body types to a URL supplied by the caller. Each call
 * emits a Single holding the raw Response, and no body is decoded.
 */
package rosetta;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Single;

public interface PostService {
    @POST
    Single<Response<Void>> post(@Url String url, @Body PostPayload body);

    @POST
    Single<Response<Void>> post(@Url String url, @Body PostRequest body);

    @POST
    Single<Response<Void>> post(@Url String url, @Body RegisterUserRequest registerUserRequest);
}
