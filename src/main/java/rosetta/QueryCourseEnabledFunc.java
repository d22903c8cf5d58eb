/*
 * Func1 that binds a CourseDataSource and a key; when called with an SQLiteDatabase it returns
 * queryCourseEnabled for that key and database.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class QueryCourseEnabledFunc implements Func1 {

    public final CourseDataSource dataSource;

    public final String key;

    public QueryCourseEnabledFunc(CourseDataSource courseDataSource, String str) {
        this.dataSource = courseDataSource;
        this.key = str;
    }

    @Override
    public final Object call(Object obj) {
        // Any argument other than an SQLiteDatabase fails the cast.
        return this.dataSource.queryCourseEnabled(this.key, (SQLiteDatabase) obj);
    }
}
