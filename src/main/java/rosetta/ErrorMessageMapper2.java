package rosetta;

import rx.Single;
import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every call. Any error gives CourseSummary.EMPTY (no
 * goal).
 */
public final class ErrorMessageMapper2 implements Func1 {
    public static final ErrorMessageMapper2 INSTANCE = new ErrorMessageMapper2();

    private ErrorMessageMapper2() {
    }

    @Override
    public final Object call(Object obj) {
        return Single.just(CourseSummary.EMPTY);
    }
}
