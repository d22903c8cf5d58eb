/*
 * Upserts one PhrasebookTopicProgress through a compiled INSERT OR REPLACE statement. It returns
 * false for null progress, an empty topic id or any exception, and true otherwise, and it ignores
 * whereArguments.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

/**
 * Writes one phrasebook topic's progress row, replacing the row with the same topic, user and
 * language.
 */
public final class TopicProgressInserter implements ContentWriter<PhrasebookTopicProgress> {

    @Override
    public boolean write(PhrasebookTopicProgress progress, SQLiteDatabase database, String... whereArguments) {
        // This check runs before any database work, so no statement is compiled.
        if (progress == null || TextUtils.isEmpty(progress.getTopicIdValue())) {
            return false;
        }
        SQLiteStatement insert = null;
        try {
            // The bindings follow the table's column order.
            insert = database
                    .compileStatement("INSERT OR REPLACE INTO phrasebook_topic_progress VALUES (?,?,?,?,?)");
            insert.clearBindings();
            insert.bindString(1, progress.getTopicIdValue());
            insert.bindString(2, progress.getUserGuid());
            insert.bindString(3, progress.getLanguageId());
            insert.bindLong(4, progress.getTopicProgress());
            // SQLite has no boolean type, so the synced flag is stored as 1 or 0.
            insert.bindLong(5, progress.isSyncedWithApi() ? 1L : 0L);
            insert.executeInsert();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // insert is still null if compileStatement threw, so there is nothing to close in that
            // case.
            if (insert != null) {
                insert.close();
            }
        }
        return true;
    }
}
