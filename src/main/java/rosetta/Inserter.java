package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Inserts one value into the database; the extra arguments are the inserter's own keys.
 */
public interface Inserter<T> {

    boolean insert(T value, SQLiteDatabase database, String... args);
}
