/*
 * Reads every story row for one language from SQLite into Story objects. query requires exactly
 * one argument and passes it as the language to queryStories, which walks the cursor and closes it
 * on both of its return paths.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class StoryListReader implements CursorQuery<List<Story>> {
    private final CursorHelper cursorHelper;

    public StoryListReader(CursorHelper cursorHelper2) {
        this.cursorHelper = cursorHelper2;
    }

    private Story readStory(Cursor cursor) {
        // Each column read gives the helper a fallback of an empty string or 0.
        return new Story(this.cursorHelper.getString(cursor, "asset_id", ""), this.cursorHelper.getString(cursor, "title", ""), this.cursorHelper.getString(cursor, "id", ""), this.cursorHelper.getString(cursor, "resource_id", ""), this.cursorHelper.getString(cursor, "cover_image_resource_id", ""), this.cursorHelper.getString(cursor, "language", ""), this.cursorHelper.getInt(cursor, "lesson", 0), this.cursorHelper.getInt(cursor, "level", 0), this.cursorHelper.getInt(cursor, "unit", 0), this.cursorHelper.getInt(cursor, "audio_length", 0));
    }

    private List<Story> queryStories(SQLiteDatabase sQLiteDatabase, String str) {
        // Selects the rows of table story whose language column equals str.
        Cursor queryRow = this.cursorHelper.queryRow(sQLiteDatabase, "story", "language", str);
        // For an empty result, closes the cursor and returns a new empty list.
        if (this.cursorHelper.getCount(queryRow) == 0) {
            this.cursorHelper.closeCursor(queryRow);
            return new ArrayList();
        }
        List<Story> list = this.cursorHelper.toList(queryRow);
        // Reads from the cursor's current position onward, appending one Story per row to the list
        // that toList returned.
        while (queryRow != null && queryRow.moveToNext()) {
            list.add(readStory(queryRow));
        }
        this.cursorHelper.closeCursor(queryRow);
        return list;
    }

    @Override
    public List<Story> query(SQLiteDatabase sQLiteDatabase, String... strArr) {
        // Zero arguments, or two or more, throw IllegalArgumentException.
        if (strArr.length == 1) {
            return queryStories(sQLiteDatabase, strArr[0]);
        }
        throw new IllegalArgumentException("1 param needed for query.");
    }
}
