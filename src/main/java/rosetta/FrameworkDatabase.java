package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * A framework SQLiteDatabase as the copied helper hands it out.
 */
final class FrameworkDatabase implements SupportDatabase {
    private final SQLiteDatabase delegate;

    FrameworkDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /**
     * Whether this wraps the given database.
     */
    boolean wraps(SQLiteDatabase database) {
        return this.delegate == database;
    }
}
