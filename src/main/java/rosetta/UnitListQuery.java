package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the units of one course from course_unit, in unit order, without their lessons.
 */
public final class UnitListQuery implements CursorQuery<List<UnitEntry>> {
    /**
     * As in CourseUnitQuery, course_unit.course_id holds the course's local _id, so the join lets
     * callers name the course by its string id.
     */
    private static final String QUERY_SQL = "SELECT course_unit.* FROM course_unit JOIN course ON course_unit.course_id = course._id WHERE course.id = ? ORDER BY course_unit.unit_index";
    private final CursorHelper cursorHelper;

    public UnitListQuery(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    @Override
    public List<UnitEntry> query(SQLiteDatabase database, String... params) {
        // params[0] is the course id.
        if (params.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        String courseId = params[0];
        Cursor cursor = database.rawQuery(QUERY_SQL, new String[]{courseId});
        List<UnitEntry> list = new ArrayList<>();
        while (cursor != null && cursor.moveToNext()) {
            String id = this.cursorHelper.getString(cursor, "id", "");
            int unitIndex = this.cursorHelper.getInt(cursor, "unit_index", 0);
            String titleKey = this.cursorHelper.getString(cursor, "title_key", "");
            list.add(new UnitEntry(id, unitIndex, titleKey, courseId));
        }
        this.cursorHelper.closeCursor(cursor);
        return list;
    }
}
