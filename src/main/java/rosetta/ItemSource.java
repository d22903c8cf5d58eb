package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the path score row of one path occurrence; ConfigSnapshot.EMPTY when there is none.
 */
public final class ItemSource implements CursorQuery<ConfigSnapshot> {
    private static final String QUERY = "SELECT  *  FROM path_score WHERE course_id = ? "
            + " AND unit_index = ? "
            + " AND lesson_index = ? "
            + " AND occurrence = ? "
            + " AND path_type = ? "
            + " AND user_id = ? ";

    private final CursorHelper cursorHelper;
    private final PathScoreReader rowReader;

    public ItemSource(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
        this.rowReader = new PathScoreReader(cursorHelper);
    }

    /**
     * The arguments are course id, unit index, lesson index, occurrence, path type and user id, in
     * the order of the placeholders.
     */
    @Override
    public ConfigSnapshot query(SQLiteDatabase sqLiteDatabase, String... strings) {
        if (strings.length != 6) {
            throw new IllegalArgumentException("6 params needed for query.");
        }
        Cursor cursor = sqLiteDatabase.rawQuery(QUERY, strings);
        ConfigSnapshot snapshot = cursor != null && cursor.moveToFirst() ? rowReader.readPathScore(cursor) : ConfigSnapshot.EMPTY;
        cursorHelper.closeCursor(cursor);
        return snapshot;
    }
}
