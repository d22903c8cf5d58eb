/*
 * Reads Story rows from the "story" SQLite table through a CursorHelper, either one row by id
 * through query or every row through queryAllStories. Both paths read the same ten columns with
 * defaults of "" for strings and 0 for ints, build Story objects, and close the cursor before
 * returning. A missing row gives Story.EMPTY, and an empty table gives an empty list.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class StoryDataSource implements CursorQuery<Story> {
    private final CursorHelper cursorHelper;

    /**
     * @param cursorHelper the cursor helper
     */
    public StoryDataSource(final CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    /**
     * Uses only the first row the lookup returns; a null cursor or no rows falls back to
     * Story.EMPTY, so callers never get null.
     */
    private Story queryStoryById(final SQLiteDatabase database, final String storyId) {

        Story story;
        Cursor cursor = cursorHelper.queryRow(database, "story", "id", storyId);

        if (cursor != null && cursor.moveToFirst()) {
            // get the component values
            String id = cursorHelper.getString(cursor, "id", "");
            String lang = cursorHelper.getString(cursor, "language", "");
            String title = cursorHelper.getString(cursor, "title", "");
            String assetNodeId = cursorHelper.getString(cursor, "asset_id", "");
            String resourceId = cursorHelper.getString(cursor, "resource_id", "");
            String imageResourceId = cursorHelper.getString(cursor, "cover_image_resource_id", "");
            int lesson = cursorHelper.getInt(cursor, "lesson", 0);
            int level = cursorHelper.getInt(cursor, "level", 0);
            int unit = cursorHelper.getInt(cursor, "unit", 0);
            int duration = cursorHelper.getInt(cursor, "audio_length", 0);

            // Closed before building the Story, which is safe because every column value is
            // already copied into locals.
            cursorHelper.closeCursor(cursor);

            // create the story to return
            story = new Story(assetNodeId, title, id, resourceId, imageResourceId, lang, lesson, level, unit, duration);
        } else {
            // Also reached when the cursor is null, so closeCursor is called on every path.
            story = Story.EMPTY;
            cursorHelper.closeCursor(cursor);
        }
        return story;
    }

    /**
     * Query all stories from the database.
     *
     * @param database database
     * @return the list of stories
     */
    public List<Story> queryAllStories(final SQLiteDatabase database) {
        // Reads the whole table; rows come back in whatever order the query returns them.
        Cursor cursor = cursorHelper.rawQuery(database, "story");

        List<Story> stories = new ArrayList<>();
        Story story;

        // The count check makes the do-while body run only when at least one row exists, since it
        // reads the current row before moving.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                // get the component values
                String id = cursorHelper.getString(cursor, "id", "");
                String lang = cursorHelper.getString(cursor, "language", "");
                String title = cursorHelper.getString(cursor, "title", "");
                String assetNodeId = cursorHelper.getString(cursor, "asset_id", "");
                String resourceId = cursorHelper.getString(cursor, "resource_id", "");
                String imageResourceId = cursorHelper.getString(cursor, "cover_image_resource_id", "");
                int lesson = cursorHelper.getInt(cursor, "lesson", 0);
                int level = cursorHelper.getInt(cursor, "level", 0);
                int unit = cursorHelper.getInt(cursor, "unit", 0);
                int duration = cursorHelper.getInt(cursor, "audio_length", 0);

                // create the story to return
                story = new Story(assetNodeId, title, id, resourceId, imageResourceId, lang, lesson, level, unit, duration);
                // Each row becomes a new Story with the same argument order as the single-row
                // path: asset id first, then title, id, resource ids, language and the four ints.
                stories.add(story);

            } while (cursor.moveToNext());
        }

        // Runs on every path, including a null or empty cursor.
        cursorHelper.closeCursor(cursor);
        return stories;
    }

    /**
     * Query a story from the database.
     *
     * @param database database
     * @param params the required parameters : storyId
     * @return the story needed
     * @throws IllegalArgumentException if no parameter is passed
     */
    @Override
    public Story query(final SQLiteDatabase database, final String... params)
    {
        // Only params[0] is used as the story id; any extra parameters are ignored.
        if (params.length == 0)
            throw new IllegalArgumentException("1 param needed for query.");

        String storyId = params[0];
        return queryStoryById(database, storyId);
    }
}
