package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Reads the path step scores of one path occurrence (the rows writeLessonGroup stores from a
 * group's elements) back into a LessonGroup; LessonGroup.EMPTY when there are none. The rows
 * carry no group name, so the group read back has an empty one, like EMPTY.
 */
public final class LessonGroupSource implements CursorQuery<LessonGroup> {
    private static final String QUERY = "SELECT  *  FROM path_step_score WHERE course_id = ? "
            + " AND unit_index = ? "
            + " AND lesson_index = ? "
            + " AND occurrence = ? "
            + " AND path_type = ? "
            + " AND user_id = ? ";

    private final CursorHelper cursorHelper;
    private final PathStepScoreQuery rowReader;

    public LessonGroupSource(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
        this.rowReader = new PathStepScoreQuery(cursorHelper);
    }

    /**
     * The arguments are course id, unit index, lesson index, occurrence, path type and user id, in
     * the order of the placeholders.
     */
    @Override
    public LessonGroup query(SQLiteDatabase sqLiteDatabase, String... strings) {
        if (strings.length != 6) {
            throw new IllegalArgumentException("6 params needed for query.");
        }
        Cursor cursor = sqLiteDatabase.rawQuery(QUERY, strings);
        List<LessonElement> elements = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            elements.add(rowReader.mapRow(cursor));
        }
        cursorHelper.closeCursor(cursor);
        return elements.isEmpty() ? LessonGroup.EMPTY : new LessonGroup("", elements);
    }
}
