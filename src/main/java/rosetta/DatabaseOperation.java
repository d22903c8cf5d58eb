/*
 * Binds a store and a transport context into an Rx.ErrorFunction whose apply forwards both, plus
 * its argument cast to SQLiteDatabase, to Rx.access$3900 and returns that result.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseOperation implements Rx.ErrorFunction {

    private final Rx store;
    private final TransportContext context;


    private DatabaseOperation(Rx store, TransportContext context) {
        this.store = store;
        this.context = context;
    }

    public static Rx.ErrorFunction create(Rx store, TransportContext context) {
        return new DatabaseOperation(store, context);
    }

    @Override
    public Object apply(Object value) {
        // An argument that is not a SQLiteDatabase throws ClassCastException here.
        return Rx.access$3900(this.store, this.context, (SQLiteDatabase)value);
    }
}
