package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Writes one value into the database; the extra arguments are the writer's own keys.
 */
public interface ContentWriter<T> {

    boolean write(T value, SQLiteDatabase database, String... args);
}
