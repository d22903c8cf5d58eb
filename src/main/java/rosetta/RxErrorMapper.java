/*
 * Stateless singleton Func1 that passes a Throwable to CourseDataManager.access$4500 and returns
 * that call's result.
 */
package rosetta;

import rx.functions.Func1;

public final class RxErrorMapper implements Func1 {
    public static final RxErrorMapper INSTANCE = new RxErrorMapper();

    private RxErrorMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return CourseDataManager.access$4500((Throwable) obj);
    }
}
