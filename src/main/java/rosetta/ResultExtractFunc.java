/*
 * Stateless RxJava mapping function that casts each input to Pair2 and returns the result of
 * CourseDataManager.access$5700 for it.
 */
package rosetta;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class ResultExtractFunc implements Func1 {
    public static final ResultExtractFunc INSTANCE = new ResultExtractFunc();

    private ResultExtractFunc() {
    }

    @Override
    public final Object call(Object pair) {
        return CourseDataManager.access$5700((Pair2) pair);
    }
}
