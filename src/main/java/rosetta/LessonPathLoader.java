/*
 * Looks up one lesson path by its id and maps the joined row into a CourseLesson. query requires
 * exactly one argument. readLessonPath then runs a join from course through unit and lesson to
 * lesson path, reads the first row through the cursor helper with a fallback value for each
 * column, closes the cursor and builds the result.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class LessonPathLoader implements CursorQuery<CourseLesson> {
    private static final String PATH_ID_COLUMN = "path_id";
    private static final String COURSE_ID_COLUMN = "course_id";
    /**
     * The one placeholder is bound to the path id; the aliases path_id and course_id keep the two
     * id columns apart so the readers below can ask for each by name.
     */
    private static final String LESSON_PATH_QUERY = "SELECT course_unit_lesson.lesson_index, course_unit.unit_index," +
        " course_unit_lesson_path.id AS path_id," +
        " course_unit_lesson_path.type, course_unit_lesson_path.score_threshold," +
        " course_unit_lesson_path.revision," +
        " course_unit_lesson_path.num_challenges, course.id AS course_id FROM course" +
        " JOIN course_unit ON course._id = course_unit.course_id" +
        " JOIN course_unit_lesson ON course_unit._id = course_unit_lesson.course_unit_id" +
        " JOIN course_unit_lesson_path ON course_unit_lesson._id = course_unit_lesson_path.course_unit_lesson_id" +
        " WHERE course_unit_lesson_path.id = ? ";
    private final CursorHelper cursorHelper;
    public LessonPathLoader(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }
    private CourseLesson readLessonPath(SQLiteDatabase database, String[] values) {
        final Cursor cursor = database.rawQuery(LESSON_PATH_QUERY, values);
        // A null cursor or an empty result gives CourseLesson.EMPTY instead of null; the cursor is
        // still passed to closeCursor, even when it is null.
        if (cursor == null || !cursor.moveToFirst()) {
            cursorHelper.closeCursor(cursor);
            return CourseLesson.EMPTY;
        }
        // Each read passes a fallback to the helper, -1 for numbers and an empty string for text;
        // only the first row is used even if the join matched several.
        final int lessonIndex = this.cursorHelper.getInt(cursor, "lesson_index", -1);
        final int unitIndex = this.cursorHelper.getInt(cursor, "unit_index", -1);
        final String coursePathId = this.cursorHelper.getString(cursor, PATH_ID_COLUMN, "");
        final String lessonType = this.cursorHelper.getString(cursor, "type", "");
        final String courseId = this.cursorHelper.getString(cursor, COURSE_ID_COLUMN, "");
        final double scoreThreshold = this.cursorHelper.getDouble(cursor, "score_threshold", -1.0D);
        final int revision = this.cursorHelper.getInt(cursor, "revision", -1);
        final int numChallenges = this.cursorHelper.getInt(cursor, "num_challenges", -1);
        this.cursorHelper.closeCursor(cursor);
        return new CourseLesson(coursePathId, courseId, unitIndex, lessonIndex, lessonType, revision, numChallenges, scoreThreshold);
    }
    @Override
    public CourseLesson query(SQLiteDatabase database, String... values) {
        // Exactly one value, the path id, must be given; zero or two values throw.
        if (values.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        } else {
            return this.readLessonPath(database, values);
        }
    }
}
