/*
 * Rx Func1 adapter that turns an emitted SQLiteDatabase into the result of querying the fixed
 * table through CourseDataAccess; any other input fails the cast.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseQueryFunc implements Func1 {
    public final CourseDataAccess repository;
    public final String tableName;

    public DatabaseQueryFunc(CourseDataAccess repository, String tableName) {
        this.repository = repository;
        this.tableName = tableName;
    }

    @Override
    public final Object call(Object o) {
        return this.repository.queryCourse(this.tableName, (SQLiteDatabase) o);
    }
}
