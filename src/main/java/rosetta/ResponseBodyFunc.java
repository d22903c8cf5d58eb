/*
 * Stateless singleton RxJava function that unwraps a Retrofit Response to its body. Retrofit
 * returns a null body for unsuccessful responses, so downstream steps can receive null.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class ResponseBodyFunc implements Func1 {
    public static final ResponseBodyFunc INSTANCE;

    static {
        INSTANCE = new ResponseBodyFunc();
    }

    private ResponseBodyFunc() {
    }

    @Override
    public final Object call(final Object o) {
        return ((Response)o).body();
    }
}
