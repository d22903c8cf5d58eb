package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Writes one record into the database under the given name.
 */
public interface RecordWriter<T> {
    boolean write(SQLiteDatabase database, T record, String name);
}
