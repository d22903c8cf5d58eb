package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Upgrade step that adds language_identifier to an audio_course_lesson table made before version
 * 14. Tables made by FourthUpgradeStep in the same upgrade already have the column.
 */
public final class FifthUpgradeStep implements DatabaseUpgradeStep {

    @Override
    public void onUpgrade(AppDatabaseHelper helper, SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        if (oldVersion >= 12 && oldVersion < 14) {
            helper.addLanguageIdentifierColumn(db);
        }
    }
}
