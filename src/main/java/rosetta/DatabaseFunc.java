/*
 * Shared Rx error function that casts its input to SQLiteDatabase and returns Rx.extractDatabase
 * of it.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseFunc implements Rx.ErrorFunction {
    private static final DatabaseFunc instance = new DatabaseFunc();

    private DatabaseFunc() {
    }

    public static Rx.ErrorFunction getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return Rx.extractDatabase((SQLiteDatabase) obj);
    }
}
