package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Upgrade step that adds the progress tables of phrasebook, stories and audio companion to databases older than version 11.
 */
public final class ThirdUpgradeStep implements DatabaseUpgradeStep {

    @Override
    public void onUpgrade(AppDatabaseHelper helper, SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        if (oldVersion < 11) {
            helper.createAllProgressTables(db);
        }
    }
}
