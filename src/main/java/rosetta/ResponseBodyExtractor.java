/*
 * Shared, stateless Rx function that returns a Retrofit Response's body cast to ResponseData, and
 * throws ClassCastException for any other body type.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class ResponseBodyExtractor implements Func1 {

    public static final ResponseBodyExtractor INSTANCE = new ResponseBodyExtractor();

    private ResponseBodyExtractor() {
    }

    @Override
    public final Object call(Object obj) {
        return (ResponseData) ((Response) obj).body();
    }
}
