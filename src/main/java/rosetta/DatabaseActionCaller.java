/*
 * Adapts an RxJava three-argument action to DatabaseActions.runInDatabase on the stored target,
 * casting the first two arguments to Long and the third to SQLiteDatabase.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Action3;

public final class DatabaseActionCaller implements Action3 {
    public final DatabaseActions target;

    public DatabaseActionCaller(DatabaseActions receiver) {
        this.target = receiver;
    }

    @Override
    public final void call(Object first, Object second, Object database) {
        DatabaseActions.runInDatabase(this.target, (Long) first, (Long) second, (SQLiteDatabase) database);
    }
}
