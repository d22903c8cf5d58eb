package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of AppDatabaseHelper.onUpgrade. Every step gets the same versions and checks itself
 * whether it applies.
 */
public interface DatabaseUpgradeStep {

    void onUpgrade(AppDatabaseHelper helper, SQLiteDatabase db, int oldVersion, int newVersion);
}
