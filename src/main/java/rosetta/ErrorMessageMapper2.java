package rosetta;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every call. The input must be a Throwable, otherwise
 * the cast throws.
 */
public final class ErrorMessageMapper2 implements Func1 {
    public static final ErrorMessageMapper2 INSTANCE = new ErrorMessageMapper2();

    private ErrorMessageMapper2() {
    }

    @Override
    public final Object call(Object obj) {
        return CourseRepository6.access$3700((Throwable) obj);
    }
}
