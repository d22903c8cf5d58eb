package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Changes the stored row of one value in place and hands the value back; the extra arguments are
 * the change's own keys.
 */
public interface DatabaseMigration<T> {

    T migrate(T value, SQLiteDatabase database, String... args);
}
