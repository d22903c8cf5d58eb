/*
 * Saves one audio lesson progress record to the audio_companion_lesson_progress table with a
 * compiled insert-or-replace statement. write rejects a null record, and insert reports the
 * outcome as a boolean instead of throwing.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class AudioCompanionProgressWriter implements ContentWriter<AudioLessonProgress> {
    private long toLong(boolean value) {
        return value ? 1L : 0L;
    }

    /**
     * Values bind by position in the table's column order: lesson index, unit index, user id,
     * language id, completed flag, synced flag. Any exception is printed and becomes false. Once
     * compiled, the statement is closed on every path.
     */
    private boolean insert(AudioLessonProgress progress, SQLiteDatabase database) {
        boolean inserted;
        SQLiteStatement statement = null;
        try {
            statement = database.compileStatement("INSERT OR REPLACE INTO audio_companion_lesson_progress VALUES (?,?,?,?,?,?)");
            statement.clearBindings();
            statement.bindLong(1, progress.getLessonIndex());
            statement.bindLong(2, progress.getUnitIndex());
            statement.bindString(3, progress.getUserId());
            statement.bindString(4, progress.getLanguageId());
            // Both flags are stored as 1 for true and 0 for false through toLong.
            statement.bindLong(5, this.toLong(progress.isCompleted()));
            statement.bindLong(6, this.toLong(progress.isSyncedWithApi()));
            statement.executeInsert();
            inserted = true;
        } catch (Exception e) {
            e.printStackTrace();
            inserted = false;
        } finally {
            if (statement != null) {
                statement.close();
            }
        }

        return inserted;
    }

    /**
     * A null record returns false without touching the database. The params varargs are not read.
     */
    @Override
    public boolean write(AudioLessonProgress progress, SQLiteDatabase database, String... params) {
        boolean written;
        if (progress == null) {
            written = false;
        } else {
            written = this.insert(progress, database);
        }

        return written;
    }
}
