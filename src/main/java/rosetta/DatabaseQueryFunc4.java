package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseQueryFunc4 implements Func1 {
    public final CourseDataSource dataSource;
    public final String exerciseId;

    public DatabaseQueryFunc4(CourseDataSource dataSource, String exerciseId) {
        this.dataSource = dataSource;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Object call(Object obj) {
        return this.dataSource.queryExercise(this.exerciseId, (SQLiteDatabase) obj);
    }
}
