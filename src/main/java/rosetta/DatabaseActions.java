package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * A step run on the database for a pair of ids.
 */
public interface DatabaseActions {
    void runInDatabase(Long first, Long second, SQLiteDatabase database);

    static void runInDatabase(DatabaseActions actions, Long first, Long second, SQLiteDatabase database) {
        actions.runInDatabase(first, second, database);
    }
}
