/*
 * Inserts a Story row into the story table unless a row with the same id is already there. write
 * rejects any extra argument, then short-circuits: a null story or an existing id returns false
 * before the insert runs. Insert failures are caught, printed and reported as false instead of
 * being thrown.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.galneno.core.utils.CollectionHelper;

public final class StoryInserter implements ContentWriter<Story> {
    private final CollectionHelper utils;
    private final CursorHelper cursorHelper;
    private static final String LOG_TAG = "l32";
    public StoryInserter(CollectionHelper utils, CursorHelper cursorHelper) {
        this.utils = utils;
        this.cursorHelper = cursorHelper;
    }
    private boolean insertStory(Story story, SQLiteDatabase database) {
        SQLiteStatement statement = null;
        try {
            // The first column gets NULL and the other ten values are bound by position, so they
            // must follow the table's column order.
            statement = database.compileStatement("INSERT INTO story VALUES (NULL,?,?,?,?,?,?,?,?,?,?)");
            statement.clearBindings();
            statement.bindString(1, story.id);
            statement.bindString(2, story.language);
            statement.bindString(3, story.title);
            // The asset column holds the story id too: the readers take it as the story's id.
            statement.bindString(4, story.id);
            statement.bindString(5, story.resourceId);
            statement.bindString(6, story.coverImageResourceId);
            // The numeric fields are bound as longs; binding a null text field with bindString
            // throws, and that ends in the catch below.
            statement.bindLong(7, story.lesson);
            statement.bindLong(8, story.level);
            statement.bindLong(9, story.unit);
            statement.bindLong(10, story.audioLength);
            statement.executeInsert();
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (statement != null) {
                statement.close();
            }
        }
    }
    private boolean storyExists(String storyId, SQLiteDatabase database) {
        // A null or empty id counts as absent, so such a story still goes on to the insert
        // attempt.
        if (TextUtils.isEmpty(storyId)) {
            return false;
        } else {
            final Cursor cursor = this.cursorHelper.queryRow(database, "story", "id", storyId);
            // Any matching row counts as a duplicate; the cursor is closed before the answer is
            // returned.
            final boolean exists = cursorHelper.getCount(cursor) > 0;
            this.cursorHelper.closeCursor(cursor);
            return exists;
        }
    }
    @Override
    public boolean write(Story story, SQLiteDatabase database, String... values) {
        // Any extra argument throws; write uses only the story and the database.
        if (values.length != 0) {
            throw new IllegalArgumentException("No param needed for query.");
        } else {
            return story != null && !this.storyExists(story.id, database) && this.insertStory(story, database);
        }
    }
}
