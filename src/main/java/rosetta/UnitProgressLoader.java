/*
 * Loads a user's story unit progress for one language into a map keyed by unit index. query reads
 * the stories_unit_progress rows matching both language_id and user_id through the CursorHelper.
 * It turns each row into a StoryUnitProgress with readProgress and then closes the cursor.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class UnitProgressLoader implements CursorQuery<Map<Integer, StoryUnitProgress>> {
    private static final int REQUIRED_PARAMS_COUNT = 2;
    private final CursorHelper databaseHelper;

    public UnitProgressLoader(CursorHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    private StoryUnitProgress readProgress(Cursor cursor, String languageId, String userId) {
        // Passes 0, false and 0 to the helper as the defaults for unit index, sync flag and
        // stories progress, and copies the language and user ids from the query arguments.
        return new StoryUnitProgress(this.databaseHelper.getInt(cursor, "unit_index", 0), languageId, userId, this.databaseHelper.getBoolean(cursor, "synced_with_api", false), this.databaseHelper.getInt(cursor, "stories_progress", 0));
    }

    @Override
    public Map<Integer, StoryUnitProgress> query(SQLiteDatabase db, String... params) {
        // params must be the language id then the user id. Any other count throws before the
        // database is touched.
        if (params.length != 2) {
            throw new IllegalArgumentException("2 parameters needed for query execution");
        }
        String languageId = params[0];
        String userId = params[1];
        Cursor cursor = this.databaseHelper.queryJoined(db, "stories_unit_progress", "language_id", languageId, "user_id", userId);
        // Presizes the map to the helper's count for the cursor.
        Map<Integer, StoryUnitProgress> map = new HashMap<>(this.databaseHelper.getCount(cursor));
        // A null cursor yields an empty map. Rows sharing a unit index keep the last one read,
        // because put overwrites.
        while (cursor != null && cursor.moveToNext()) {
            StoryUnitProgress progress = readProgress(cursor, languageId, userId);
            map.put(progress.getUnitIndex(), progress);
        }
        this.databaseHelper.closeCursor(cursor);
        return map;
    }
}
