/*
 * rx Func1 that takes a database connection emitted upstream, casts it to SQLiteDatabase, and
 * returns CourseDataAccess.saveActivity for the held PhrasebookActProgress on that connection.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class SaveActProgressFunc implements Func1 {
    public final CourseDataAccess handler;
    public final PhrasebookActProgress dataSource;

    public SaveActProgressFunc(CourseDataAccess handler, PhrasebookActProgress dataSource) {
        this.handler = handler;
        this.dataSource = dataSource;
    }

    @Override
    public final Object call(Object dbConn) {
        return handler.saveActivity(dataSource, (SQLiteDatabase) dbConn);
    }
}
