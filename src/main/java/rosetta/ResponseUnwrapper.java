/*
 * Stateless Rx function, shared through INSTANCE, that passes each retrofit Response to
 * CourseDataManager.access$5200 and returns its result.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class ResponseUnwrapper implements Func1 {
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    private ResponseUnwrapper() {
    }

    @Override
    public final Object call(Object response) {
        return CourseDataManager.access$5200((Response) response);
    }
}
