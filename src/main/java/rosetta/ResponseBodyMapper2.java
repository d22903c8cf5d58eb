package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class ResponseBodyMapper2
  implements Func1 {
    public static final ResponseBodyMapper2 INSTANCE = new ResponseBodyMapper2();

    private ResponseBodyMapper2() {}

    @Override
    public final Object call(Object responce) {
        // Throws ClassCastException unless given a Response whose body is a UserGoal.
        return (UserGoal) ((Response) responce).body();
    }
}
