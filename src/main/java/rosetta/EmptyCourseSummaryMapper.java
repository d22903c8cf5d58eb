package rosetta;

import rx.Single;
import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every call. Any error gives CourseSummary.EMPTY (no
 * goal).
 */
public final class EmptyCourseSummaryMapper implements Func1 {
    public static final EmptyCourseSummaryMapper INSTANCE = new EmptyCourseSummaryMapper();

    private EmptyCourseSummaryMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return Single.just(CourseSummary.EMPTY);
    }
}
