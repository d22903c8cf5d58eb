package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Reads the path scores of one course and user by their pending_api_reset flag.
 */
public final class ResetPendingList implements CursorQuery<List<ConfigSnapshot>> {
    private static final String QUERY = "SELECT  *  FROM path_score WHERE course_id = ? "
            + " AND user_id = ? "
            + " AND pending_api_reset = ? ";

    private final CursorHelper cursorHelper;
    private final PathScoreReader rowReader;

    public ResetPendingList(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
        this.rowReader = new PathScoreReader(cursorHelper);
    }

    /**
     * The arguments are course id, user id and the flag, in the order of the placeholders.
     */
    @Override
    public List<ConfigSnapshot> query(SQLiteDatabase sqLiteDatabase, String... strings) {
        if (strings.length != 3) {
            throw new IllegalArgumentException("3 params needed for query.");
        }
        Cursor cursor = sqLiteDatabase.rawQuery(QUERY, strings);
        List<ConfigSnapshot> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            list.add(rowReader.readPathScore(cursor));
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }
}
