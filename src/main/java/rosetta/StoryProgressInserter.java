/*
 * Writes one story progress row with INSERT OR REPLACE, so a row that conflicts with an existing
 * one on a unique constraint replaces it. Null progress or an empty story id is refused with false
 * before any SQL runs, and an exception while compiling, binding or inserting is printed and also
 * reported as false.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

public final class StoryProgressInserter implements ContentWriter<StoryProgress> {

    @Override
    public boolean write(StoryProgress progress, SQLiteDatabase database, String... whereArguments) {
        if (progress == null || TextUtils.isEmpty(progress.getStoryId())) {
            return false;
        } else {
            return insertProgress(progress, database);
        }
    }

    private boolean insertProgress(StoryProgress progress, SQLiteDatabase database) {
        try {
            // Values bind by position, so the bind order below must follow the table's column
            // order.
            SQLiteStatement insert = database
                    .compileStatement("INSERT OR REPLACE INTO stories_story_progress VALUES (?,?,?,?,?,?)");
            try {
                insert.clearBindings();
                insert.bindString(1, progress.getStoryId());
                insert.bindLong(2, progress.getUnitIndex());
                insert.bindString(3, progress.getUserId());
                insert.bindString(4, progress.getLanguageId());
                // Flags are stored as 1 or 0, since SQLite has no boolean type.
                insert.bindLong(5, boolToLong(progress.isCompleted()));
                insert.bindLong(6, boolToLong(progress.isSyncedWithApi()));
                insert.executeInsert();
            } finally {
                insert.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private long boolToLong(boolean bool) {
        return bool ? 1L : 0L;
    }
}
