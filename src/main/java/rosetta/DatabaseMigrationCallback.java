package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stateless migration shared through instance(). Its constructor is private.
 */
final class DatabaseMigrationCallback implements DatabaseSchema.Migration {

    private static final DatabaseMigrationCallback INSTANCE = new DatabaseMigrationCallback();

    private DatabaseMigrationCallback() {}
    
    public static DatabaseSchema.Migration instance() {
        return INSTANCE;
    }

    /**
     * Runs DatabaseSchema.applyMigration on the database passed in. Nothing else happens here.
     */
    @Override
    public void onMigrate(SQLiteDatabase db) {
        DatabaseSchema.applyMigration(db);
    }

}
