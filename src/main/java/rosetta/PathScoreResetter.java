/*
 * Sets pending_api_reset on the path_score row matching one snapshot, as a database migration
 * step. migrate takes the new flag value and a user id from params and the other key columns from
 * the ConfigSnapshot. It runs the UPDATE through rawQuery, hands the cursor to CursorHelper to
 * consume and then close, and returns the snapshot unchanged.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class PathScoreResetter implements DatabaseMigration<ConfigSnapshot> {
    private static final String TAG = PathScoreUpdater.class.getSimpleName();

    private static final String UPDATE_SQL = "UPDATE path_score "
            + "SET pending_api_reset = ? "
            + " WHERE course_id = ? "
            + " AND user_id = ? "
            + " AND path_type = ? "
            + " AND unit_index = ? "
            + " AND lesson_index = ? "
            + " AND occurrence = ? ";

    private final CursorHelper helper;

    public PathScoreResetter(CursorHelper helper) {
        this.helper = helper;
    }

    private void executeUpdate(SQLiteDatabase db, String... params) {
        // With rawQuery the statement is only run as the cursor is read, so the cursor must be
        // consumed before it is closed for the update to take effect.
        Cursor result = db.rawQuery(UPDATE_SQL, params);
        helper.consumeCursor(result);
        helper.closeCursor(result);
    }

    @Override
    public ConfigSnapshot migrate(ConfigSnapshot object, SQLiteDatabase database, String... params) {
        // Exactly two params are required, the flag value then the user id; any other count throws
        // before the database is touched.
        if (params.length != 2) {
            throw new IllegalArgumentException("2 params needed for query.");
        }

        final String pendingApiReset = params[0];
        final String userId = params[1];

        // Argument order must match the placeholders in UPDATE_SQL: flag, course (label), user,
        // path type (title), unit (count), lesson (width), occurrence (depth). For example, count
        // 3 is bound as the string "3" for unit_index.
        executeUpdate(database, pendingApiReset, object.label, userId, object.title,
                String.valueOf(object.count), String.valueOf(object.width), String.valueOf(object.depth));

        return object;
    }
}
