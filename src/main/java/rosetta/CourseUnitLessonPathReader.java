/*
 * Reads one row of the course_unit_lesson_path table by id and maps it to an Exercise. query takes
 * the id as its only parameter and fetches the row through CursorHelper. It reads each column with
 * a fallback default, closes the cursor, and builds the Exercise from the copied values. A missing
 * row yields Exercise.EMPTY.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.course.domain.model.Exercise;

public class CourseUnitLessonPathReader implements CursorQuery<Exercise> {
    private final CursorHelper cursorHelper;

    public CourseUnitLessonPathReader(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    private Cursor queryById(String id, SQLiteDatabase database) {
        return this.cursorHelper.queryRow(database, "course_unit_lesson_path", "id", id);
    }

    @Override
    public Exercise query(SQLiteDatabase database, String... params) {
        // Exactly one id is required: zero params or two params both throw before the database is
        // touched.
        if (params.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        Cursor cursor = queryById(params[0], database);
        // A null cursor, or one with no first row, means no match. The cursor is still handed to
        // closeCursor before EMPTY is returned.
        if (cursor == null || !cursor.moveToFirst()) {
            this.cursorHelper.closeCursor(cursor);
            return Exercise.EMPTY;
        }
        String id = this.cursorHelper.getString(cursor, "id", "");
        String type = this.cursorHelper.getString(cursor, "type", "");
        String resource = this.cursorHelper.getString(cursor, "resource", "");
        boolean present = this.cursorHelper.getBoolean(cursor, "present", false);
        int numChallenges = this.cursorHelper.getInt(cursor, "num_challenges", 0);
        double scoreThreshold = this.cursorHelper.getDouble(cursor, "score_threshold", 0.0d);
        boolean needsActivation = this.cursorHelper.getBoolean(cursor, "needs_activation", false);
        int revision = this.cursorHelper.getInt(cursor, "revision", 0);
        // The cursor is closed before the result is built, because every column has already been
        // copied into locals.
        this.cursorHelper.closeCursor(cursor);
        return new Exercise(id, type, resource, present, numChallenges, scoreThreshold, needsActivation, revision);
    }
}
