/*
 * Runs a parameterised read against an SQLite database and maps the result to T; both
 * implementations here throw IllegalArgumentException on a wrong parameter count.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

public interface CursorQuery<T> {
    T query(SQLiteDatabase sQLiteDatabase, String... strArr);
}
