package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stateless migration shared through instance(). Its constructor is private.
 */
final class DatabaseMigrationCallback implements ku.a {

    private static final DatabaseMigrationCallback INSTANCE = new DatabaseMigrationCallback();

    private DatabaseMigrationCallback() {}
    
    public static ku.a instance() {
        return INSTANCE;
    }

    /**
     * Runs ku.applyMigration on the database passed in. Nothing else happens here.
     */
    @Override
    public void a(SQLiteDatabase db) {
        ku.applyMigration(db);
    }

}
