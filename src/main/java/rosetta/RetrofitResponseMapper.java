/*
 * Rx Func1 that casts each input to a Retrofit Response and returns
 * CourseRepository6.parseResponse applied with the held repository.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class RetrofitResponseMapper implements Func1 {
    public final CourseRepository6 responseHandler;

    public RetrofitResponseMapper(CourseRepository6 courseRepository6) {
        this.responseHandler = courseRepository6;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return CourseRepository6.parseResponse(this.responseHandler, (Response) obj);
    }
}
