package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;

/**
 * Reads when one user last read one story (params: user id, story id). A story without a row, or
 * with read_date 0, comes back with a null date: never read.
 */
public final class StoryReadDateSource implements CursorQuery<StoryReadDate> {
    private final CursorHelper cursorHelper;

    public StoryReadDateSource(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    @Override
    public StoryReadDate query(SQLiteDatabase database, String... strArr) {
        if (strArr.length != 2) {
            throw new IllegalArgumentException("2 params needed for query.");
        }
        long readDate = 0L;
        Cursor cursor = this.cursorHelper.queryJoined(database, "story_read_dates", "user_id", strArr[0], "story_id", strArr[1]);
        if (cursor != null && cursor.moveToFirst()) {
            readDate = this.cursorHelper.getLong(cursor, "read_date", 0L);
        }
        this.cursorHelper.closeCursor(cursor);
        return new StoryReadDate(strArr[0], strArr[1], readDate == 0 ? null : new Date(readDate));
    }
}
