/*
 * Looks up the _id of the audio_course_lesson row matching a unit number, lesson number and
 * language identifier. query checks that exactly three arguments arrive and passes them, in that
 * order, to queryLessonId, which reads the first matching row and closes the cursor on both paths.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LessonIdQuery implements CursorQuery<Integer> {

    private final CursorHelper helper;

    public LessonIdQuery(CursorHelper helper) {
        this.helper = helper;
    }

    private Integer queryLessonId(String unitNumber, String lessonNumber, String languageIdentifier, SQLiteDatabase database) {
        Cursor cursor = helper.queryWithColumns(
                database, "audio_course_lesson", "unit_number", unitNumber,
                "lesson_number", lessonNumber, "language_identifier",
                languageIdentifier
        );

        if (cursor != null && cursor.moveToNext()) {
            int lessonId = helper.getInt(cursor, "_id", 0);
            helper.closeCursor(cursor);
            return lessonId;
        }

        helper.closeCursor(cursor);
        // A null cursor or no matching row gives 0, the same value getInt falls back to when the
        // _id column cannot be read.
        return 0;
    }

    @Override
    public Integer query(SQLiteDatabase database, String... args) {
        if (args.length != 3) {
            throw new IllegalArgumentException("3 param needed for query.");
        }

        return queryLessonId(args[0], args[1], args[2], database);
    }
}
