/*
 * Rx Func1 that casts its input to a Retrofit Response and passes it, with the stored handler, to
 * ResponseHandler.mapResponse.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class LessonGroupsBodyMapper implements Func1 {
    public final ResponseHandler service;

    public LessonGroupsBodyMapper(ResponseHandler service) {
        this.service = service;
    }

    @Override
    public final java.lang.Object call(java.lang.Object o) {
        return ResponseHandler.mapResponse(this.service, (Response) o);
    }
}
