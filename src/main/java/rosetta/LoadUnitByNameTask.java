/*
 * An Rx Func1 that runs repository.queryUnitByName for the fixed unit name against each database
 * it receives.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class LoadUnitByNameTask implements Func1 {
    public final UnitRepository repository;
    public final String unitName;

    public LoadUnitByNameTask(UnitRepository repository, String unitName) {
        this.repository = repository;
        this.unitName = unitName;
    }

    @Override
    public final Object call(Object obj) {
        // Input that is not an SQLiteDatabase throws ClassCastException.
        return this.repository.queryUnitByName(this.unitName, (SQLiteDatabase) obj);
    }
}
