/*
 * Binds a data source and an exercise id so the exercise query runs later against whatever
 * database the Rx stream passes in.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class QueryExerciseFunc implements Func1 {
    public final CourseDataSource dataSource;
    public final String exerciseId;

    public QueryExerciseFunc(CourseDataSource dataSource, String exerciseId) {
        this.dataSource = dataSource;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Object call(Object obj) {
        // An argument that is not a SQLiteDatabase throws ClassCastException here.
        return this.dataSource.queryExercise(this.exerciseId, (SQLiteDatabase) obj);
    }
}
