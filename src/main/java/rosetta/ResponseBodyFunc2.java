package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class ResponseBodyFunc2 implements Func1 {
    public static final ResponseBodyFunc2 instance = new ResponseBodyFunc2();

    private ResponseBodyFunc2() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Retrofit gives a null body for unsuccessful responses, so null can flow downstream.
        return (CoursePreference) ((Response) obj).body();
    }
}
