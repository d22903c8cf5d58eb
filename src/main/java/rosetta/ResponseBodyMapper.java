/*
 * Singleton Rx Func1 that unwraps a Retrofit Response and casts its body to UserPreferences.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class ResponseBodyMapper implements Func1 {

    public static final ResponseBodyMapper BODY_EXTRACTOR = new ResponseBodyMapper();

    private ResponseBodyMapper() {
    }

    @Override
    public final Object call(Object obj) {
        // Retrofit's body() is null for unsuccessful responses, and the cast passes that null
        // through. Input that is not a Response fails with ClassCastException.
        return (UserPreferences) ((Response) obj).body();
    }
}
