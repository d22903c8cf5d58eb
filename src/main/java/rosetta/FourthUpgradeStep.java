package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Upgrade step that adds the audio course tables to databases older than version 12.
 */
public final class FourthUpgradeStep implements DatabaseUpgradeStep {

    @Override
    public void onUpgrade(AppDatabaseHelper helper, SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        if (oldVersion < 12) {
            helper.createAudioCourseTables(db);
        }
    }
}
