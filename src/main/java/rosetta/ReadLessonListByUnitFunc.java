/*
 * Rx Func1 that receives an open SQLiteDatabase and returns the store's lesson list for the unit
 * id fixed at construction. An argument that is not a SQLiteDatabase makes the cast throw.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class ReadLessonListByUnitFunc implements Func1 {

    @Override
    public final Object call(Object database) {
        return this.store.readLessonListByUnit(this.unitId, (SQLiteDatabase) database);
    }

    public ReadLessonListByUnitFunc(LocalCourseStore store, String unitId) {
        this.store = store;
        this.unitId = unitId;
    }

    public final LocalCourseStore store;
    public final String unitId;
}
