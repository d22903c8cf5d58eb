/*
 * Sets the synced_with_api flag on the path_score rows that match seven key values. migrate takes
 * the flag value and the user id as its two parameters and gets the other WHERE values from the
 * ConfigSnapshot. It then returns the same snapshot unchanged.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class PathScoreSyncUpdater implements DatabaseMigration<ConfigSnapshot> {
    private static final String TAG = ("o22");
    private static final String UPDATE_SYNC_SQL = "UPDATE path_score SET synced_with_api = ? " +
            " WHERE course_id = ? " +
            " AND user_id = ? " +
            " AND path_type = ? " +
            " AND unit_index = ? " +
            " AND lesson_index = ? " +
            " AND occurrence = ? ";
    private final CursorHelper dbHelper;

    public PathScoreSyncUpdater(CursorHelper cursorHelper) {
        this.dbHelper = cursorHelper;
    }

    private void executeSyncUpdate(SQLiteDatabase database, String... args) {
        // The arguments bind to the question marks by position, so their order must follow the
        // column order in UPDATE_SYNC_SQL.
        Cursor rawQuery = database.rawQuery(UPDATE_SYNC_SQL, args);
        // The update only runs once the cursor is read
        this.dbHelper.consumeCursor(rawQuery);
        // The cursor is closed only after it has been consumed, once the update has run.
        this.dbHelper.closeCursor(rawQuery);
    }

    @Override
    public ConfigSnapshot migrate(ConfigSnapshot configSnapshot, SQLiteDatabase database, String... params) {
        if (params.length == 2) {
            // The argument order is flag, label as course_id, user id, title as path_type, then
            // count, width and depth as unit_index, lesson_index and occurrence, each turned into
            // a string.
            executeSyncUpdate(database, params[0], configSnapshot.label, params[1], configSnapshot.title, String.valueOf(configSnapshot.count), String.valueOf(configSnapshot.width), String.valueOf(configSnapshot.depth));
            return configSnapshot;
        }
        // Any count other than two throws before the database is touched.
        throw new IllegalArgumentException("2 params needed for query.");
    }
}
