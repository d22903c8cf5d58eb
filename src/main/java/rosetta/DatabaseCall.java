/*
 * Adapts lesson lookup to an RxJava Func1: call casts its argument to SQLiteDatabase and runs
 * queryLesson for the captured user id.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseCall implements Func1 {
    public final CourseDataSource database;
    public final String userId;

    public DatabaseCall(CourseDataSource database, String userId) {
        this.database = database;
        this.userId = userId;
    }

    @Override
    public final Object call(Object sqLiteDatabase) {
      return this.database.queryLesson(userId, (SQLiteDatabase) sqLiteDatabase);
    }
}
