/*
 * RxJava function that runs the stored query against a database passed in as its input.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseQuery implements Func1 {
    public final UnitRepository repository;
    public final String query;

    public DatabaseQuery(UnitRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call(Object unroundedSeconds) {
        // The input must be a SQLiteDatabase, since any other type throws ClassCastException at
        // this cast.
        return this.repository.queryUnitById(this.query, (SQLiteDatabase)unroundedSeconds);
    }
}
