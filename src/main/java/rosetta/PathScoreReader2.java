/*
 * Reads all path_score rows for one course and user pair and returns them wrapped in a TextBundle.
 * query checks the parameter count, and queryPathScore runs the filtered query through the
 * CursorHelper and walks the cursor. mapRowToPathScore turns each row into a ConfigSnapshot by
 * column name. The cursor is closed on both the empty and the non-empty path.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class PathScoreReader2 implements CursorQuery<TextBundle> {
    private final CursorHelper cursorHelper;

    public PathScoreReader2(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    private ConfigSnapshot mapRowToPathScore(Cursor cursor) {
        // Every column is looked up by name with a fallback argument that matches its type: false
        // for flags, an empty string for text and -1 for numbers.
        return new ConfigSnapshot(
                cursorHelper.getBoolean(cursor, "is_complete", false),
                cursorHelper.getString(cursor, "course_id", ""),
                cursorHelper.getLong(cursor, "created_at", -1L),
                cursorHelper.getBoolean(cursor, "is_lagged_review_path", false),
                cursorHelper.getInt(cursor, "lesson_index", -1),
                cursorHelper.getInt(cursor, "number_of_challenges", -1),
                cursorHelper.getInt(cursor, "occurrence", -1),
                cursorHelper.getString(cursor, "path_type", ""),
                cursorHelper.getInt(cursor, "score_correct", -1),
                cursorHelper.getInt(cursor, "score_incorrect", -1),
                cursorHelper.getInt(cursor, "score_skipped", -1),
                cursorHelper.getLong(cursor, "total_time", -1L),
                cursorHelper.getInt(cursor, "unit_index", -1),
                cursorHelper.getLong(cursor, "updated_at", -1L),
                cursorHelper.getInt(cursor, "version", -1),
                cursorHelper.getLong(cursor, "delta_time", -1L));
    }

    private TextBundle queryPathScore(SQLiteDatabase database, String courseId, String userId) {
        Cursor queryJoined = cursorHelper.queryJoined(database, "path_score", "course_id", courseId, "user_id", userId);
        // When no rows match, the method returns the shared TextBundle.EMPTY instead of a bundle
        // with an empty list.
        if (cursorHelper.getCount(queryJoined) == 0) {
            cursorHelper.closeCursor(queryJoined);
            return TextBundle.EMPTY;
        }
        List list = cursorHelper.toList(queryJoined);
        // The null check guards the loop against a missing cursor; moveToNext starts from before
        // the first row, so each row is visited once.
        while (queryJoined != null && queryJoined.moveToNext()) {
            list.add(mapRowToPathScore(queryJoined));
        }
        cursorHelper.closeCursor(queryJoined);
        return new TextBundle(courseId, "", list);
    }

    @Override
    public TextBundle query(SQLiteDatabase database, String... params) {
        // Parameters are positional: params[0] is the course id and params[1] is the user id, so
        // query(db, "c1", "u1") reads rows with course_id c1 and user_id u1; any other count
        // throws.
        if (params.length == 2) {
            return queryPathScore(database, params[0], params[1]);
        }
        throw new IllegalArgumentException("2 params needed for query.");
    }
}
