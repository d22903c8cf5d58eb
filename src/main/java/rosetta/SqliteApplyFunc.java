/*
 * Binds an Rx helper and a TransportContext so that Rx.applyToDatabase can run as a one-argument
 * function over a database.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

final class SqliteApplyFunc implements Rx.ErrorFunction {
    private final Rx helper;
    private final TransportContext callback;

    /**
     * Private; instances come only from create.
     */
    private SqliteApplyFunc(Rx sqliteEventStoreArg, TransportContext transportContext) {
        this.helper = sqliteEventStoreArg;
        this.callback = transportContext;
    }

    public static Rx.ErrorFunction create(Rx sqliteEventStoreArg, TransportContext transportContext) {
        return new SqliteApplyFunc(sqliteEventStoreArg, transportContext);
    }

    @Override
    public Object apply(Object db) {
        return Rx.applyToDatabase(this.helper, this.callback, (SQLiteDatabase) db);
    }
}
