/*
 * Rx function that writes progress for the stored query through writeProgress, using the
 * SQLiteDatabase each call receives.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class WriteProgressFunc implements Func1 {
    public final UnitRepository dao;
    public final ContentGroup2 query;
    
    public WriteProgressFunc(UnitRepository dao, ContentGroup2 query) {
        this.dao = dao;
        this.query = query;
    }
    
    @Override
    public final Object call(Object object) {
        return this.dao.writeProgress(this.query, (SQLiteDatabase)object);
    }
}
