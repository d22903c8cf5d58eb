package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs one statement for a value in the given database; the extra arguments are the command's own keys.
 */
public interface DatabaseCommand<T> {

    boolean execute(SQLiteDatabase db, T param, String... args);
}
