/*
 * Callable that defers LocalCourseStore.getUnitByIds(courseId, unitId) until call(), so the lookup
 * runs on whichever thread invokes it. Any exception from the store passes straight out of call().
 */
package rosetta;

import java.util.concurrent.Callable;

/**
 * Reads one story read date through LocalCourseStore.getUnitByIds when called.
 */
public final class UnitByIdCallable implements Callable {
    public final LocalCourseStore store;
    public final String courseId;
    public final String unitId;

    public UnitByIdCallable(LocalCourseStore store, String courseId, String unitId) {
        this.store = store;
        this.courseId = courseId;
        this.unitId = unitId;
    }

    @Override
    public final Object call() throws Exception {
        return this.store.getUnitByIds(this.courseId, this.unitId);
    }
}
