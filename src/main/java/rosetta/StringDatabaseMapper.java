package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Binds a name so the stored lookup can later run against a database handle.
 */
final class StringDatabaseMapper implements eu.b {
    private final String name;

    private StringDatabaseMapper(String str) {
        this.name = str;
    }

    public static eu.b create(String str) {
        return new StringDatabaseMapper(str);
    }

    /**
     * The argument must be an SQLiteDatabase or the cast throws.
     */
    @Override
    public Object apply(Object obj) {
        return eu.access$4700(this.name, (SQLiteDatabase) obj);
    }
}
