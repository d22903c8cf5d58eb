/*
 * Deletes stored path step scores for one lesson slot of one user and course. execute takes unit
 * index, lesson index, occurrence and path type from the first element of a LessonGroup and adds
 * the course id and user id from args. It hands all six to deleteRows, which binds them in order
 * to the positional placeholders of DELETE_QUERY.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class PathStepScoreDeleter implements DatabaseCommand<LessonGroup> {
    private static final String TAG = ConversationPathRepository.class.getSimpleName();
    /**
     * Builds a WHERE clause with six placeholders in the order course_id, unit_index,
     * lesson_index, occurrence, path_type, user_id, and deleteRows must get its values in exactly
     * that order.
     */
    private static final String DELETE_QUERY = "DELETE FROM path_step_score WHERE course_id = ? " + String.format(" AND %s = ? ", "unit_index") + String.format(" AND %s = ? ", "lesson_index") + String.format(" AND %s = ? ", "occurrence") + String.format(" AND %s = ? ", "path_type") + String.format(" AND %s = ? ", "user_id");
    private final CursorHelper databaseHelper;
    private final com.galneno.core.utils.CollectionUtils collectionUtils;

    public PathStepScoreDeleter(CursorHelper databaseHelper, com.galneno.core.utils.CollectionUtils collectionUtils) {
        this.databaseHelper = databaseHelper;
        this.collectionUtils = collectionUtils;
    }

    @Override
    public boolean execute(SQLiteDatabase db, LessonGroup param, String... args) {
        // A null, EMPTY or element-less group returns false without touching the database.
        // Otherwise only the first element decides which rows are deleted.
        if (param == null || param == LessonGroup.EMPTY || this.collectionUtils.isCollectionEmpty(param.elements)) {
            return false;
        }
        // args must be exactly the course id then the user id. Any other count throws instead of
        // returning false.
        if (args.length != 2) {
            throw new IllegalArgumentException("2 params needed for query.");
        }
        String courseId = args[0];
        String userId = args[1];
        LessonElement lessonElement = param.elements.get(0);
        // Numbers are turned into strings for binding. For example, unit 3, lesson 1, occurrence 0
        // and path type 2 become "3", "1", "0" and "2" between courseId and userId.
        return deleteRows(db, courseId, String.valueOf(lessonElement.unitIndex), String.valueOf(lessonElement.lessonIndex), String.valueOf(lessonElement.occurrence), String.valueOf(lessonElement.pathType), userId);
    }

    public boolean deleteRows(SQLiteDatabase db, String... params) {
        if (params.length != 6) {
            throw new IllegalArgumentException("6 params needed for query.");
        }
        try {
            db.execSQL(DELETE_QUERY, params);
            // execSQL reports no row count, so true means the statement ran, even if no row
            // matched. Any exception is logged under TAG and turned into false.
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Delete path step score error.", e);
            return false;
        }
    }
}
