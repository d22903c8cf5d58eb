/*
 * Stateless shared Rx function that casts each item to ProgressResult and returns
 * LearningDataRepository.unwrapProgress of it.
 */
package rosetta;

import rx.functions.Func1;

public final class ProgressUnwrapFunc implements Func1 {
    public static final ProgressUnwrapFunc INSTANCE = new ProgressUnwrapFunc();

    private ProgressUnwrapFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return LearningDataRepository.unwrapProgress((ProgressResult) obj);
    }
}
