/*
 * Stateless singleton Database.Callback whose onCreate passes the SQLiteDatabase it receives to
 * Database.access$4100.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseCallback implements Database.Callback {

    private final static DatabaseCallback INSTANCE = new DatabaseCallback();

    private DatabaseCallback() { }

    public static Database.Callback getInstance() { return INSTANCE; }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Database.access$4100(db);
    }
}
