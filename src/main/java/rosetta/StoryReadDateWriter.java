package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Persistence operations for {@link StoryReadDate}s
 */
public final class StoryReadDateWriter implements ContentWriter<StoryReadDate> {
    private final CursorHelper helper;
    private static final String TAG = "r32";

    public StoryReadDateWriter(CursorHelper helper) {
        this.helper = helper;
    }

    private boolean insert(StoryReadDate storyReadDate, SQLiteDatabase db) {
        SQLiteStatement statement = null;
        try {
            // Values bind by position as user id, story id, read date, in the table's column
            // order. An existing row with the same key is replaced.
            statement = db.compileStatement("INSERT OR REPLACE" +
                    " INTO story_read_dates VALUES (?,?,?)");
            statement.clearBindings();
            statement.bindString(1, storyReadDate.userId);
            statement.bindString(2, storyReadDate.storyId);
            // The date is stored as the long from getTime().
            statement.bindLong(3, storyReadDate.readDate.getTime());
            statement.executeInsert();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (statement != null) {
                statement.close();
            }
        }
        return false;
    }

    /**
     * Persists the provided {@link StoryReadDate} to database.
     *
     * @param storyReadDate     {@link StoryReadDate} to be persisted
     * @param database          database to write to
     * @param stringQueryParams query parameters, none are expected
     * @return <code>true</code> if value was successfully persisted, <code>false</code> otherwise
     */
    @Override
    public boolean write(StoryReadDate storyReadDate, SQLiteDatabase database,
                         String... stringQueryParams) {
        // Extra params are an error, not ignored. This check runs before the null check, so a null
        // value with params still throws.
        if (stringQueryParams.length != 0) {
            throw new IllegalArgumentException(
                    "No param needed for query.");
        }
        if (storyReadDate == null) {
            return false;
        }
        return insert(storyReadDate, database);
    }
}
