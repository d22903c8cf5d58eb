/*
 * Holds a name and, when applied to an open SQLiteDatabase, forwards the name and the database to
 * Rx.access$4700. The private constructor leaves create as the only way to build an instance.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

final class StringDatabaseMapper implements Rx.ErrorFunction {
    private final String name;

    private StringDatabaseMapper(String str) {
        this.name = str;
    }

    public static Rx.ErrorFunction create(String str) {
        return new StringDatabaseMapper(str);
    }

    @Override
    public Object apply(Object obj) {
        return Rx.access$4700(this.name, (SQLiteDatabase) obj);
    }
}
