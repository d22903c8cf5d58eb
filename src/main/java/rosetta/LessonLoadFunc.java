/*
 * Func1 that captures a pair and a flag at construction. For each ActRecord it receives, it
 * returns courseDataManager.computeStatus called with the pair, the flag and that record, in that
 * order.
 */
package rosetta;

import rx.functions.Func1;

public final class LessonLoadFunc implements Func1 {
    public final CourseDataManager courseDataManager;
    public final com.galneno.core.utils.Pair2 pair;
    public final boolean flag;

    public LessonLoadFunc(CourseDataManager courseDataManager, com.galneno.core.utils.Pair2 pair, boolean flag) {
        this.courseDataManager = courseDataManager;
        this.pair = pair;
        this.flag = flag;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.courseDataManager.computeStatus(this.pair, this.flag, (ActRecord) obj);
    }
}
