/*
 * Callable that defers fetching the unit list for one course id until call runs, returning
 * whatever LocalCourseStore gives back.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class UnitListByCourseCallable implements Callable {

    public final LocalCourseStore localCourseStore;
    public final String $courseId;

    public UnitListByCourseCallable(LocalCourseStore localCourseStore, String str) {
        this.localCourseStore = localCourseStore;
        this.$courseId = str;
    }

    @Override
    public final Object call() throws Exception {
        return this.localCourseStore.getUnitListByCourse(this.$courseId);
    }
}
