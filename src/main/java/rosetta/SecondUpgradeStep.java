package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Upgrade step that adds the audio intro tables to databases older than version 10.
 */
public final class SecondUpgradeStep implements DatabaseUpgradeStep {

    @Override
    public void onUpgrade(AppDatabaseHelper helper, SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        if (oldVersion < 10) {
            helper.createAudioIntroTables(db);
            helper.createAudioIntroIndexes(db);
        }
    }
}
