/*
 * Stateless shared RxJava function that combines a String and a CourseRequest through
 * GetUnsyncedPhrasebookProgressUseCase.pair.
 */
package rosetta;

import rx.functions.Func2;

public final class UserPairFunc implements Func2 {

    public static final UserPairFunc INSTANCE = new UserPairFunc();

    private UserPairFunc() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return GetUnsyncedPhrasebookProgressUseCase.pair((String) obj, (CourseRequest) obj2);
    }
}
