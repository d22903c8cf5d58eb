/*
 * Runs one unit query for a fixed course and unit against whatever database it is called with,
 * through an untyped RxJava Func1.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class CourseUnitQueryFunc implements Func1 {
    public final CourseDataSource dataSource;
    public final String courseId;
    public final String unitId;

    public CourseUnitQueryFunc(CourseDataSource dataSource, String courseId, String unitId) {
        this.dataSource = dataSource;
        this.courseId = courseId;
        this.unitId = unitId;
    }

    @Override
    public final Object call(Object obj) {
        // Casts the raw input to SQLiteDatabase, so any other value throws ClassCastException.
        return this.dataSource.queryUnit(this.courseId, this.unitId, (SQLiteDatabase) obj);
    }
}
