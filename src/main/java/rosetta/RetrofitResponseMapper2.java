/*
 * Rx Func1 that casts each input to a Retrofit Response and returns
 * CourseRepository6.parseResponseData applied with the held repository.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class RetrofitResponseMapper2 implements Func1 {
    public final CourseRepository6 responseHandler;

    public RetrofitResponseMapper2(CourseRepository6 courseRepository6) {
        this.responseHandler = courseRepository6;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return CourseRepository6.parseResponseData(this.responseHandler, (Response) obj);
    }
}
