package rosetta;

import rx.functions.Func1;

/**
 * Shared as INSTANCE: maps a finished session to its status message.
 */
public final class CourseResponseFunc implements Func1 {
    public static final CourseResponseFunc INSTANCE = new CourseResponseFunc();

    private CourseResponseFunc() {
    }

    @Override
    public final Object call(Object result) {
        return ((SessionFinishResult) result).message;
    }
}
