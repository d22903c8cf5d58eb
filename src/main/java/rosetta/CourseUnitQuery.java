/*
 * Builds a full Unit from the local database. One joined query finds the unit row for a given unit
 * id and course id, a second lists that unit's lessons, and each lesson then gets its own query
 * for its exercises. Every cursor is closed after it is read, and missing columns fall back to
 * fixed defaults.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Unit;

public final class CourseUnitQuery implements CursorQuery<Unit> {
    private static final String COURSE_ID_ALIAS = "course_id_with_version";
    /**
     * The join links course_unit.course_id to course._id, the local key, while the WHERE clause
     * matches the external ids; parameters bind in order, so the unit id must come first and the
     * course id second.
     */
    private static final String QUERY_SQL = "SELECT course_unit.* , course.id AS course_id_with_version FROM course_unit JOIN course ON course_unit.course_id = course._id WHERE course_unit.id = ?  AND course.id = ? ";
    private static final String TAG = "x32";
    private final CursorHelper dbHelper;

    public CourseUnitQuery(CursorHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public Unit query(SQLiteDatabase db, String... params) {
        // Exactly two params are required; any other count throws before the database is touched.
        if (params.length != 2) {
            throw new IllegalArgumentException("2 params needed for query.");
        }
        String id = params[0];
        String courseId = params[1];
        Cursor cursor = runRawQuery(QUERY_SQL, db, id, courseId);
        // When no row matches, the shared Unit.DEFAULT is returned instead of null, and the cursor
        // is still closed.
        if (cursor == null || !cursor.moveToFirst()) {
            this.dbHelper.closeCursor(cursor);
            return Unit.DEFAULT;
        }
        // The local _id must be read before the cursor is closed because lessons are looked up by
        // it; if the column is missing, -1 is passed on to that lookup unchanged.
        int localId = this.dbHelper.getInt(cursor, "_id", -1);
        int unitIndex = this.dbHelper.getInt(cursor, "unit_index", 0);
        String titleKey = this.dbHelper.getString(cursor, "title_key", "");
        this.dbHelper.closeCursor(cursor);
        List<Lesson> lessons = loadUnitLessons(localId, db);
        return new Unit(id, unitIndex, titleKey, lessons, courseId);
    }

    private Cursor runRawQuery(String query, SQLiteDatabase db, String... params) {
        return db.rawQuery(query, params);
    }

    private List<Lesson> loadUnitLessons(int localId, SQLiteDatabase db) {
        Cursor cursor = queryUnitLessons(db, localId);
        List<Lesson> lessons = this.dbHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            int dbId = this.dbHelper.getInt(cursor, "_id", -1);
            String lessonId = this.dbHelper.getString(cursor, "id", "");
            int lessonIndex = this.dbHelper.getInt(cursor, "lesson_index", 0);
            String thumbnail = this.dbHelper.getString(cursor, "thumbnail", "");
            String color = this.dbHelper.getString(cursor, "color", "");
            // Each lesson row runs its own exercise query, so a unit with five lessons costs five
            // extra queries.
            List<Exercise> exercises = loadLessonPaths(dbId, db);
            Lesson lesson = new Lesson(lessonId, lessonIndex, thumbnail, color, exercises);
            lessons.add(lesson);
        }
        this.dbHelper.closeCursor(cursor);
        return lessons;
    }

    private Cursor queryUnitLessons(SQLiteDatabase db, int unitId) {
        return this.dbHelper.queryWithLimit(db, "course_unit_lesson", "course_unit_id", unitId);
    }

    /**
     * Turns every lesson path row for the lesson's local id into an Exercise; missing columns
     * default to false for flags, 0 for counts and the threshold, and -1 for revision.
     */
    private List<Exercise> loadLessonPaths(int frameCounterLessonId, SQLiteDatabase db) {
        Cursor lessonPossibleCursor = queryUnitLessonPaths(db, frameCounterLessonId);
        List<Exercise> exercisesList = this.dbHelper.toList(lessonPossibleCursor);
        while (lessonPossibleCursor != null && lessonPossibleCursor.moveToNext()) {
            String id = this.dbHelper.getString(lessonPossibleCursor, "id", "");
            String type = this.dbHelper.getString(lessonPossibleCursor, "type", "");
            String resource = this.dbHelper.getString(lessonPossibleCursor, "resource", "");
            boolean present = this.dbHelper.getBoolean(lessonPossibleCursor, "present", false);
            int numberOfChallenges = this.dbHelper.getInt(lessonPossibleCursor, "num_challenges", 0);
            double scoreThreshold = this.dbHelper.getDouble(lessonPossibleCursor, "score_threshold", 0.0);
            boolean needsActivation = this.dbHelper.getBoolean(lessonPossibleCursor, "needs_activation", false);
            int revision = this.dbHelper.getInt(lessonPossibleCursor, "revision", -1);
            Exercise lessonPossibility = new Exercise(id, type, resource, present, numberOfChallenges, scoreThreshold, needsActivation, revision);
            exercisesList.add(lessonPossibility);
        }
        this.dbHelper.closeCursor(lessonPossibleCursor);
        return exercisesList;
    }

    private Cursor queryUnitLessonPaths(SQLiteDatabase db, int lessonId) {
        return this.dbHelper.queryWithLimit(db, "course_unit_lesson_path", "course_unit_lesson_id", lessonId);
    }
}
