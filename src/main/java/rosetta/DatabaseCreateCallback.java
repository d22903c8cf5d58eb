package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stateless, so one shared INSTANCE is used; each call forwards the database to ku.access$3700.
 */
final class DatabaseCreateCallback implements ku.a {
    private static final ku.a INSTANCE = new DatabaseCreateCallback();

    private DatabaseCreateCallback() {
    }

    static ku.a getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(SQLiteDatabase db) {
        ku.access$3700(db);
    }
}
