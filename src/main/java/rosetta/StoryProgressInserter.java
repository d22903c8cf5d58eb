package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

public final class StoryProgressInserter implements ContentWriter<StoryProgress> {

    @Override
    public boolean write(StoryProgress progress, SQLiteDatabase database, String... whereArguments) {
        // A null progress or one with an empty story id is rejected before the database is
        // touched. whereArguments is never read.
        if (progress == null || TextUtils.isEmpty(progress.getStory())) {
            return false;
        } else {
            return insertProgress(progress, database);
        }
    }

    private boolean insertProgress(StoryProgress progress, SQLiteDatabase database) {
        try {
            // INSERT OR REPLACE overwrites a row that collides on the table's key instead of
            // failing. The six bindings must stay in the table's column order.
            SQLiteStatement insert = database
                    .compileStatement("INSERT OR REPLACE INTO stories_story_progress VALUES (?,?,?,?,?,?)");
            insert.clearBindings();
            insert.bindString(1, progress.getStory());
            insert.bindLong(2, progress.getUnitNumber());
            insert.bindString(3, progress.getUser());
            insert.bindString(4, progress.getLanguage());
            insert.bindLong(5, boolToLong(progress.isDone()));
            insert.bindLong(6, boolToLong(progress.isSynced()));
            insert.executeInsert();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * SQLite has no boolean type, so flags are stored as 1 or 0.
     */
    private long boolToLong(boolean bool) {
        return bool ? 1L : 0L;
    }
}
