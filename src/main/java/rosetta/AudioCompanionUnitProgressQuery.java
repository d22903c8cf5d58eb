/*
 * Loads the progress row for one unit, language and user from audio_companion_unit_progress and
 * maps it to a UnitProgress, or returns UnitProgress.Companion.empty() when the query finds no
 * row. Callers pass exactly three strings, in the order unit index, language id, user id, matching
 * the three placeholders.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AudioCompanionUnitProgressQuery implements CursorQuery<UnitProgress> {
    private static final String QUERY = "SELECT  *  FROM audio_companion_unit_progress WHERE unit_index = ?  AND language_id = ?  AND user_id = ? ";
    private static final int PARAM_COUNT = 3;
    private final CursorHelper cursorUtils;

    public AudioCompanionUnitProgressQuery(CursorHelper cursorHelper) {
        this.cursorUtils = cursorHelper;
    }

    /**
     * The unit index, language and user come from the call's arguments, not from the row;
     * synced_with_api falls back to false and unit_progress to 0 when CursorHelper cannot read
     * them.
     */
    private UnitProgress readProgress(Cursor cursor, int i, String str, String str2) {
        return new UnitProgress(i, str, str2, this.cursorUtils.getBoolean(cursor, "synced_with_api", false), this.cursorUtils.getInt(cursor, "unit_progress", 0));
    }

    private UnitProgress queryProgress(SQLiteDatabase sQLiteDatabase, String... strArr) {
        Cursor rawQuery = sQLiteDatabase.rawQuery(QUERY, strArr);
        // strArr[0] must be a decimal integer, or Integer.valueOf throws NumberFormatException.
        int intValue = Integer.valueOf(strArr[0]);
        String str = strArr[1];
        String str2 = strArr[2];
        if (this.cursorUtils.getCount(rawQuery) == 0) {
            this.cursorUtils.closeCursor(rawQuery);
            return UnitProgress.Companion.empty();
        }
        // If several rows match, only the first is read.
        rawQuery.moveToFirst();
        UnitProgress readProgress = readProgress(rawQuery, intValue, str, str2);
        this.cursorUtils.closeCursor(rawQuery);
        return readProgress;
    }

    @Override
    public UnitProgress query(SQLiteDatabase sQLiteDatabase, String... strArr) {
        if (strArr.length != PARAM_COUNT) {
            throw new IllegalArgumentException("3 params needed for query.");
        }
        return queryProgress(sQLiteDatabase, strArr);
    }
}
