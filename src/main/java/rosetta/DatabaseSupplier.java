/*
 * Rx.Supplier that wraps one SQLiteDatabase; each get call hands it to Rx.fromDatabase, so that
 * call waits until a value is asked for.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseSupplier implements Rx.Supplier {
    private final SQLiteDatabase database;

    /**
     * Private constructor, so instances come only from forDatabase.
     */
    private DatabaseSupplier(SQLiteDatabase database) {
        this.database = database;
    }

    public static Rx.Supplier forDatabase(SQLiteDatabase database) {
        return new DatabaseSupplier(database);
    }

    @Override // rosetta.Rx.Supplier
    public Object get() {
        return Rx.fromDatabase(this.database);
    }
}
