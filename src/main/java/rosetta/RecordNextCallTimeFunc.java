/*
 * Error function bound to a row id and a TransportContext; create is the only way to build one,
 * and apply casts its argument to SQLiteDatabase and hands all three to Rx.applyToDatabase.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

final class RecordNextCallTimeFunc implements Rx.ErrorFunction {
    private final long rowId;
    private final TransportContext dao;

    private RecordNextCallTimeFunc(long rowId, TransportContext transportContext) {
        this.rowId = rowId;
        this.dao = transportContext;
    }

    public static Rx.ErrorFunction create(long rowId, TransportContext transportContext) {
        return new RecordNextCallTimeFunc(rowId, transportContext);
    }

    @Override
    public Object apply(Object obj) {
        return Rx.applyToDatabase(this.rowId, this.dao, (SQLiteDatabase) obj);
    }
}
