/*
 * Shared stateless Func1 that casts its input to a Retrofit Response and returns the body cast to
 * UserGoal, including a null body.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class UserGoalBodyMapper
  implements Func1 {
    public static final UserGoalBodyMapper INSTANCE = new UserGoalBodyMapper();

    private UserGoalBodyMapper() {}

    @Override
    public final Object call(Object responce) {
        return (UserGoal) ((Response) responce).body();
    }
}
