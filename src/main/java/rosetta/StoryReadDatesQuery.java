/*
 * Loads every story_read_dates row for one user id into StoryReadDate objects, reading user_id,
 * story_id and read_date through CursorHelper. query demands exactly one argument, the user id.
 * queryStoryReadDates returns an empty list when the cursor has no rows, and it closes the cursor
 * on both paths.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StoryReadDatesQuery implements CursorQuery<List<StoryReadDate>> {
    private final CursorHelper cursorHelper;

    public StoryReadDatesQuery(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    private StoryReadDate readStoryReadDate(Cursor cursor) {
        String string = this.cursorHelper.getString(cursor, "user_id", "");
        String string2 = this.cursorHelper.getString(cursor, "story_id", "");
        long j = this.cursorHelper.getLong(cursor, "read_date", 0L);
        // A stored read_date of 0, or a missing one that defaults to 0, becomes a null Date; any
        // other value is taken as epoch milliseconds.
        return new StoryReadDate(string, string2, j == 0 ? null : new Date(j));
    }

    private List<StoryReadDate> queryStoryReadDates(SQLiteDatabase database, String str) {
        Cursor queryRow = this.cursorHelper.queryRow(database, "story_read_dates", "user_id", str);
        if (this.cursorHelper.getCount(queryRow) == 0) {
            this.cursorHelper.closeCursor(queryRow);
            return new ArrayList<>();
        }
        List<StoryReadDate> list = this.cursorHelper.toList(queryRow);
        // moveToNext starts before the first row, so each row is read once; a null cursor skips
        // the loop.
        while (queryRow != null && queryRow.moveToNext()) {
            list.add(readStoryReadDate(queryRow));
        }
        this.cursorHelper.closeCursor(queryRow);
        return list;
    }

    @Override
    public List<StoryReadDate> query(SQLiteDatabase database, String... strArr) {
        if (strArr.length != 1) {
            // Calls such as query(db) or query(db, a, b) throw here.
            throw new IllegalArgumentException("1 param needed for query.");
        }
        return queryStoryReadDates(database, strArr[0]);
    }
}
