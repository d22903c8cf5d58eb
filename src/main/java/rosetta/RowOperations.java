package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * A step applied to a row of the database, named by a pair of ids.
 */
public interface RowOperations {
    void applyRow(Long first, Long second, SQLiteDatabase database);

    static void applyRow(RowOperations operations, Long first, Long second, SQLiteDatabase database) {
        operations.applyRow(first, second, database);
    }
}
