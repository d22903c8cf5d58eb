package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stateless, so one shared INSTANCE is used; each call forwards the database to SchemaManager.access$3700.
 */
final class DatabaseCreateCallback implements SchemaManager.a {
    private static final SchemaManager.a INSTANCE = new DatabaseCreateCallback();

    private DatabaseCreateCallback() {
    }

    static SchemaManager.a getInstance() {
        return INSTANCE;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        SchemaManager.access$3700(db);
    }
}
