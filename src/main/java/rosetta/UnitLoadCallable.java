/*
 * Defers dataSource.readUnit for one course and unit until call(), so the read runs on whichever
 * thread invokes it. Any exception from readUnit propagates out of call().
 */
package rosetta;

import java.util.concurrent.Callable;

public final class UnitLoadCallable implements Callable {
    public final CourseDataSource dataSource;
    public final String courseId;
    public final String unitId;

    public UnitLoadCallable(CourseDataSource dataSource, String courseId, String unitId) {
        this.dataSource = dataSource;
        this.courseId = courseId;
        this.unitId = unitId;
    }

    @Override
    public final Object call() throws Exception {
        return this.dataSource.readUnit(this.courseId, this.unitId);
    }
}
