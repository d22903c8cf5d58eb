/*
 * Inserts one act progress row through a compiled statement and reports the outcome as a boolean
 * instead of throwing.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

/**
 * Writes one phrasebook act's progress row, replacing the row with the same topic, act, user and
 * language.
 */
public final class PhrasebookActProgressWriter implements ContentWriter<PhrasebookActProgress> {

    @Override
    public boolean write(PhrasebookActProgress progress, SQLiteDatabase database, String... whereArguments) {
        // A null progress or an empty act id writes nothing. A null topic, user or language id
        // makes bindString throw, and the catch turns that into false.
        if (progress == null || TextUtils.isEmpty(progress.getActId())) {
            return false;
        }
        SQLiteStatement insert = null;
        try {
            // The bindings follow the table's column order.
            insert = database
                    .compileStatement("INSERT OR REPLACE INTO phrasebook_act_progress VALUES (?,?,?,?,?,?)");
            insert.clearBindings();
            insert.bindString(1, progress.getActId());
            insert.bindString(2, progress.getTopicId());
            insert.bindString(3, progress.getUserGuid());
            insert.bindString(4, progress.getLanguageId());
            // SQLite has no boolean type, so both flags are stored as 1 or 0.
            insert.bindLong(5, progress.isCompleted() ? 1L : 0L);
            insert.bindLong(6, progress.isSyncedWithApi() ? 1L : 0L);
            insert.executeInsert();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing in finally releases the statement on both paths; insert stays null only if
            // compiling failed.
            if (insert != null) {
                insert.close();
            }
        }
        return true;
    }
}
