package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

/**
 * The call argument must be a SQLiteDatabase, or the cast throws ClassCastException.
 */
public final class DatabaseQueryFunc3 implements Func1 {

    @Override
    public final Object call(Object database) {
        return this.store.readLessonListByUnit(this.unitId, (SQLiteDatabase) database);
    }

    public DatabaseQueryFunc3(LocalCourseStore store, String unitId) {
        this.store = store;
        this.unitId = unitId;
    }

    public final LocalCourseStore store;
    public final String unitId;
}
