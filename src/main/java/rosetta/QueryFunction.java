/*
 * Func1 adapter that binds a CourseDataSource and an identifier, then queries that course against
 * whichever SQLiteDatabase it is called with.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class QueryFunction implements Func1 {

    public final CourseDataSource dataSource;
    public final String identifier;

    public QueryFunction(CourseDataSource courseDataSource, String identifier) {
        this.dataSource = courseDataSource;
        this.identifier = identifier;
    }

    @Override
    public final Object call(Object obj) {
        // The input must be a SQLiteDatabase; any other type fails the cast.
        return this.dataSource.queryCourse(this.identifier, (SQLiteDatabase) obj);
    }
}
