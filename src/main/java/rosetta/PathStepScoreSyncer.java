/*
 * Sets the synced_with_api flag on one user's path step score row and hands back the given lesson
 * element unchanged.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class PathStepScoreSyncer implements DatabaseMigration<LessonElement> {
    private final CursorHelper helper;
    private static final String SYNC_UPDATE_SQL = "UPDATE path_step_score SET synced_with_api = ?  WHERE path_step_id = ?  AND course_id = ?  AND user_id = ? ";

    public PathStepScoreSyncer(CursorHelper helper) {
        this.helper = helper;
    }

    private void updateSyncStatus(SQLiteDatabase sQLiteDatabase, String... strArr) {
        // Android's rawQuery runs the statement only when the cursor is read, so the cursor goes
        // through consumeCursor before closeCursor.
        Cursor rawQuery = sQLiteDatabase.rawQuery(SYNC_UPDATE_SQL, strArr);
        this.helper.consumeCursor(rawQuery);
        this.helper.closeCursor(rawQuery);
    }

    @Override
    public LessonElement migrate(LessonElement lessonElement, SQLiteDatabase database, String... params) {
        if (params.length == 2) {
            // Bind order follows the placeholders: params[0] is the new synced value, then the
            // element's path step id and course id, then params[1] as the user id.
            updateSyncStatus(database, params[0], lessonElement.pathStepId, lessonElement.courseId, params[1]);
            return lessonElement;
        }
        throw new IllegalArgumentException("2 params needed for query.");
    }
}
