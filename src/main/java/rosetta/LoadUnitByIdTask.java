/*
 * An Rx Func1 that runs repository.queryUnitById for the unit id fixed at construction against
 * each SQLiteDatabase it receives, returning the query's result unchanged.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class LoadUnitByIdTask implements Func1 {
    public final UnitRepository repository;
    public final String unitId;

    public LoadUnitByIdTask(UnitRepository repository, String unitId) {
        this.repository = repository;
        this.unitId = unitId;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.queryUnitById(this.unitId, (SQLiteDatabase) obj);
    }
}
