/*
 * Persists a UnitProgress through a compiled INSERT OR REPLACE into audio_companion_unit_progress.
 * It returns true on success, and false for null input or for any exception, which is printed
 * rather than thrown.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Writes one audio companion unit progress row, replacing the row with the same unit, user and
 * language.
 */
public final class AudioCompanionUnitProgressWriter implements ContentWriter<UnitProgress> {

    @Override
    public boolean write(UnitProgress unitProgress, SQLiteDatabase database, String... args) {
        if (unitProgress == null) {
            return false;
        }
        SQLiteStatement statement = null;
        try {
            // The bindings follow the table's column order.
            statement = database.compileStatement("INSERT OR REPLACE INTO audio_companion_unit_progress VALUES (?,?,?,?,?)");
            statement.clearBindings();
            statement.bindLong(1, unitProgress.getUnitIndex());
            statement.bindString(2, unitProgress.getUserId());
            statement.bindString(3, unitProgress.getLanguageId());
            statement.bindLong(4, unitProgress.getUnitProgress());
            // The synced flag is stored as 1 or 0 because SQLite has no boolean column type.
            statement.bindLong(5, unitProgress.isSynced() ? 1L : 0L);
            statement.executeInsert();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every path, including failure; statement is still null when compileStatement
            // itself threw.
            if (statement != null) {
                statement.close();
            }
        }
    }
}
