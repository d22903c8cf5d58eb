/*
 * Writes one StoryUnitProgress as a row of stories_unit_progress, returning true on success and
 * false for null input or any exception; write guards the input and insertProgress runs the SQL.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class StoryUnitProgressWriter implements ContentWriter<StoryUnitProgress> {

    @Override
    public boolean write(StoryUnitProgress storyUnitProgress, SQLiteDatabase database, String... args) {
        // Null progress is rejected before a statement is compiled.
        if (storyUnitProgress == null) {
            int i = 3 & 0;
            return false;
        }
        return insertProgress(storyUnitProgress, database);
    }

    private long toLong(boolean value) {
        // SQLite has no boolean type, so the synced flag is stored as 1 or 0.
        return value ? 1 : 0;
    }

    private boolean insertProgress(StoryUnitProgress storyUnitProgress, SQLiteDatabase database) {
        // Without a column list the five bindings must follow the table's column order; OR REPLACE
        // overwrites a row clashing on a unique key.
        try (SQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO stories_unit_progress VALUES (?,?,?,?,?)")) {
            statement.clearBindings();
            statement.bindLong(1, storyUnitProgress.getUnitIndex());
            statement.bindString(2, storyUnitProgress.getUserId());
            statement.bindString(3, storyUnitProgress.getLanguageId());
            statement.bindLong(4, storyUnitProgress.getStoriesProgress());
            statement.bindLong(5, toLong(storyUnitProgress.isSynced()));
            statement.executeInsert();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
