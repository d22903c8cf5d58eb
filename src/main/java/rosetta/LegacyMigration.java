package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Upgrade step that runs only for databases older than version 9.
 */
public final class LegacyMigration implements DatabaseUpgradeStep {

    @Override
    public void onUpgrade(AppDatabaseHelper helper, SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        // Any oldVersion below 9 runs this, whatever newVersion is; tables are created before
        // their indexes.
        if (oldVersion < 9) {
            helper.createPhrasebookTables(db);
            helper.createPhrasebookIndexes(db);
        }
    }
}
