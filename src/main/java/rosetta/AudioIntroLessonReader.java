/*
 * Reads the rows of audio_intro_lesson that match one unit index and one lesson index, and turns
 * each row into a StoryInfo. query checks that it got exactly two parameters, unit first and
 * lesson second, then hands them to queryLessons. queryLessons runs a joined lookup through the
 * shared CursorHelper, walks the cursor to build the list, and closes the cursor before it
 * returns.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class AudioIntroLessonReader implements CursorQuery<List<StoryInfo>> {
    private final CursorHelper dbHelper;

    public AudioIntroLessonReader(CursorHelper cursorHelper) {
        this.dbHelper = cursorHelper;
    }

    private List<StoryInfo> queryLessons(String unitIndex, String lessonIndex, SQLiteDatabase database) {
        Cursor queryJoined = this.dbHelper.queryJoined(database, "audio_intro_lesson", "unit_index", unitIndex, "lesson_index", lessonIndex);
        // The list is sized up front from the cursor's row count, so filling it never has to grow
        // the list.
        List<StoryInfo> arrayList = new ArrayList<>(this.dbHelper.getCount(queryJoined));
        // A null cursor skips the loop, and the caller gets an empty list rather than an
        // exception.
        while (queryJoined != null && queryJoined.moveToNext()) {
            arrayList.add(new StoryInfo(this.dbHelper.getInt(queryJoined, "lesson_index", 1), this.dbHelper.getInt(queryJoined, "unit_index", 1), this.dbHelper.getString(queryJoined, "title_text", ""), this.dbHelper.getString(queryJoined, "title_media_resource_id", ""), this.dbHelper.getString(queryJoined, "heading_text", ""), this.dbHelper.getString(queryJoined, "heading_media_resource_id", "")));
        }
        // The cursor is closed after the loop even when it had no rows.
        this.dbHelper.closeCursor(queryJoined);
        return arrayList;
    }

    @Override
    public List<StoryInfo> query(SQLiteDatabase database, String... params) {
        if (params.length == 2) {
            return queryLessons(params[0], params[1], database);
        }
        // Any other parameter count, including zero or three, fails here before the database is
        // touched.
        throw new IllegalArgumentException("2 params needed for query.");
    }
}
