/*
 * Reads one user's stories progress for a unit and language from stories_unit_progress and maps it
 * to a StoryUnitProgress, or to the empty value when no row exists.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class StoriesUnitProgressQuery implements CursorQuery<StoryUnitProgress> {
    private static final int PARAM_COUNT = 3;
    private static final String SELECT_SQL = "SELECT  *  FROM stories_unit_progress WHERE unit_index = ?  AND language_id = ?  AND user_id = ? ";
    private final CursorHelper helper;

    public StoriesUnitProgressQuery(CursorHelper helper) {
        this.helper = helper;
    }

    /**
     * Unit, language and user come from the arguments, not the row; only the sync flag and
     * progress count are read, defaulting to false and 0.
     */
    private StoryUnitProgress mapProgress(Cursor cursor, int unitIndex, String languageId, String userId) {
        return new StoryUnitProgress(
                unitIndex,
                languageId,
                userId,
                this.helper.getBoolean(cursor, "synced_with_api", false),
                this.helper.getInt(cursor, "stories_progress", 0)
        );
    }

    @Override
    public StoryUnitProgress query(SQLiteDatabase database, String... args) {
        if (args.length != PARAM_COUNT) {
            throw new IllegalArgumentException("3 parameters needed for query execution");
        }
        String unitIndex = args[0];
        String languageId = args[1];
        String userId = args[2];

        // args bind to the placeholders in order: unit index, language id, user id.
        Cursor cursor = database.rawQuery(SELECT_SQL, args);

        if (this.helper.getCount(cursor) == 0) {
            this.helper.closeCursor(cursor);
            return StoryUnitProgress.Companion.empty();
        }

        cursor.moveToFirst();
        // Only the first row is used; a non-numeric unit index makes parseInt throw
        // NumberFormatException.
        StoryUnitProgress progress = mapProgress(cursor, Integer.parseInt(unitIndex), languageId, userId);

        this.helper.closeCursor(cursor);
        return progress;
    }
}
