package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stateless migration shared through instance(). Its constructor is private.
 */
final class DatabaseMigrationCallback implements SchemaManager.a {

    private static final DatabaseMigrationCallback INSTANCE = new DatabaseMigrationCallback();

    private DatabaseMigrationCallback() {}
    
    public static SchemaManager.a instance() {
        return INSTANCE;
    }

    /**
     * Runs SchemaManager.applyMigration on the database passed in. Nothing else happens here.
     */
    @Override
    public void upgrade(SQLiteDatabase db) {
        SchemaManager.applyMigration(db);
    }

}
