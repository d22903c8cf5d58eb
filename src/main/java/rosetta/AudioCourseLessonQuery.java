/*
 * Looks up one audio course lesson row by unit number, lesson number and language identifier, and
 * turns it into a ProgressResult holding the row's level, lesson and unit numbers and its three
 * path ids.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AudioCourseLessonQuery implements CursorQuery<ProgressResult> {
    private final CursorHelper helper;

    public AudioCourseLessonQuery(CursorHelper helper) {
        this.helper = helper;
    }

    /**
     * Only the first matching row is read; a null cursor or no row gives ProgressResult.EMPTY, and
     * missing columns fall back to -1 for numbers and an empty string for path ids.
     */
    private ProgressResult queryLesson(String unitNumber, String lessonNumber, String languageIdentifier, SQLiteDatabase database) {
        ProgressResult progressResult;
        Cursor queryWithColumns = this.helper.queryWithColumns(database, "audio_course_lesson", "unit_number", unitNumber, "lesson_number", lessonNumber, "language_identifier", languageIdentifier);
        if (queryWithColumns != null && queryWithColumns.moveToNext()) {
            progressResult = new ProgressResult(this.helper.getInt(queryWithColumns, "level_number", -1), this.helper.getInt(queryWithColumns, "lesson_number", -1), this.helper.getInt(queryWithColumns, "unit_number", -1), this.helper.getString(queryWithColumns, "pronunciation_path_id", ""), this.helper.getString(queryWithColumns, "vocabulary_path_id", ""), this.helper.getString(queryWithColumns, "speaking_path_id", ""));
        } else {
            progressResult = ProgressResult.EMPTY;
        }
        // closeCursor runs after both branches, so the cursor is released whether or not a row
        // matched.
        this.helper.closeCursor(queryWithColumns);
        return progressResult;
    }

    @Override
    public ProgressResult query(SQLiteDatabase database, String... params) {
        // params must be the unit number, lesson number and language identifier in that order; any
        // other count throws IllegalArgumentException.
        if (params.length == 3) {
            return queryLesson(params[0], params[1], params[2], database);
        }
        throw new IllegalArgumentException("3 params needed for query.");
    }
}
