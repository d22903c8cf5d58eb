/*
 * Loads a user's story progress rows for one language from the stories_story_progress table into a
 * map keyed by story id. query checks its arguments and picks a two-column or three-column filter.
 * It then reads each row into a StoryProgress through the cursor helper and closes the cursor.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class StoryProgressQuery implements CursorQuery<Map<String, StoryProgress>> {

    private static final int minimumArgCount = 2;

    private final CursorHelper helper;

    public StoryProgressQuery(CursorHelper cursorHelper) {
        this.helper = cursorHelper;
    }

    private Cursor queryProgressCursor(String languageId, String userId, String syncedWithApi, SQLiteDatabase database) {
        // An empty third value means no synced_with_api filter, so ("es", "u1") matches by
        // language and user only, while ("es", "u1", "1") also requires synced_with_api to be "1".
        return (TextUtils.isEmpty(syncedWithApi) ? helper.queryJoined(database, "stories_story_progress", "language_id", languageId, "user_id", userId) : helper.queryWithColumns(database, "stories_story_progress", "language_id", languageId, "user_id", userId, "synced_with_api", syncedWithApi));
    }

    private StoryProgress readProgress(Cursor cursor, String languageId, String userId) {
        // Language and user ids come from the query arguments, not from the row.
        return new StoryProgress(helper.getString(cursor, "story_id", ""), helper.getInt(cursor, "unit_index", 0), languageId, userId, helper.getBoolean(cursor, "is_complete", false), helper.getBoolean(cursor, "synced_with_api", false));
    }

    @Override
    public Map<String, StoryProgress> query(SQLiteDatabase database, String... args) {
        if (args == null || args.length < minimumArgCount) {
            throw new IllegalArgumentException("2 parameters needed for query execution");
        }
        String languageID = args[0];
        String userID = args[1];

        String syncedWithString;
        if (args.length > minimumArgCount) {
            syncedWithString = args[minimumArgCount];
        } else {
            syncedWithString = "";
        }

        Cursor cursor = queryProgressCursor(languageID, userID, syncedWithString, database);
        Map map = new HashMap(helper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            StoryProgress readProgress = readProgress(cursor, languageID, userID);
            // Rows with the same story id overwrite each other, so the last one read stays.
            map.put(readProgress.getStoryId(), readProgress);
        }
        helper.closeCursor(cursor);
        return map;
    }
}
