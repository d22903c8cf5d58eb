/*
 * Loads the path score rows for one course and user that are not yet synced with the API. query
 * requires exactly two parameters and binds the unsynced flag as a third. queryPathScores runs the
 * raw query and maps each row through readPathScore into a ConfigSnapshot. It then closes the
 * cursor through the helper.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class PathScoreReader implements CursorQuery<List<ConfigSnapshot>> {
    /**
     * Bound to synced_with_api, so only rows not marked as synced are selected.
     */
    private static final String UNSYNCED_FLAG = "0";
    private static final String QUERY = "SELECT  *  FROM path_score WHERE course_id = ? "
            + " AND user_id = ? "
            + " AND synced_with_api = ? ";

    private final CursorHelper cursorHelper;

    public PathScoreReader(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    /**
     * Every column read passes a default to the helper: false for flags, empty text for strings,
     * and -1 for numbers and times.
     */
    ConfigSnapshot readPathScore(Cursor cursor) {
        boolean isComplete = this.cursorHelper.getBoolean(cursor, "is_complete", false);
        String courseId = this.cursorHelper.getString(cursor, "course_id", "");
        long createdAt = this.cursorHelper.getLong(cursor, "created_at", -1L);
        boolean isLaggedReviewPath = this.cursorHelper.getBoolean(cursor, "is_lagged_review_path", false);
        int lessonIndex = this.cursorHelper.getInt(cursor, "lesson_index", -1);
        int numberOfChallenges = this.cursorHelper.getInt(cursor, "number_of_challenges", -1);
        int occurrence = this.cursorHelper.getInt(cursor, "occurrence", -1);
        String pathType = this.cursorHelper.getString(cursor, "path_type", "");
        int scoreCorrect = this.cursorHelper.getInt(cursor, "score_correct", -1);
        int scoreIncorrect = this.cursorHelper.getInt(cursor, "score_incorrect", -1);
        int scoreSkipped = this.cursorHelper.getInt(cursor, "score_skipped", -1);
        long totalTime = this.cursorHelper.getLong(cursor, "total_time", -1L);
        int unitIndex = this.cursorHelper.getInt(cursor, "unit_index", -1);
        long updatedAt = this.cursorHelper.getLong(cursor, "updated_at", -1L);
        int version = this.cursorHelper.getInt(cursor, "version", -1);
        long deltaTime = this.cursorHelper.getLong(cursor, "delta_time", -1L);

        // The arguments are positional, so their order must match ConfigSnapshot's constructor.
        return new ConfigSnapshot(
                isComplete,
                courseId,
                createdAt,
                isLaggedReviewPath,
                lessonIndex,
                numberOfChallenges,
                occurrence,
                pathType,
                scoreCorrect,
                scoreIncorrect,
                scoreSkipped,
                totalTime,
                unitIndex,
                updatedAt,
                version,
                deltaTime);
    }

    private List<ConfigSnapshot> queryPathScores(SQLiteDatabase sqLiteDatabase, String... strings) {
        Cursor cursor = sqLiteDatabase.rawQuery(QUERY, strings);
        // The helper supplies the list that rows are appended to. A null cursor skips the loop,
        // and that list is returned as the helper gave it.
        List<ConfigSnapshot> list = this.cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            list.add(this.readPathScore(cursor));
        }
        this.cursorHelper.closeCursor(cursor);
        return list;
    }

    @Override
    public List<ConfigSnapshot> query(SQLiteDatabase sqLiteDatabase, String... strings) {
        // Expects the course id, then the user id, in placeholder order. For example, ("c1", "u1")
        // binds course_id = c1, user_id = u1 and synced_with_api = 0.
        if (strings.length != 2) {
            throw new IllegalArgumentException("2 params needed for query.");
        }
        return this.queryPathScores(sqLiteDatabase, strings[0], strings[1], UNSYNCED_FLAG);
    }
}
