/*
 * Adapts a three-argument Rx action to RowOperations.applyRow for target, casting the arguments to
 * two Long values and an SQLiteDatabase.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Action3;

public final class ItemActionCaller implements Action3 {
    public final RowOperations target;

    public ItemActionCaller(RowOperations target) {
        this.target = target;
    }

    @Override
    public final void call(Object t1, Object t2, Object t3) {
        RowOperations.applyRow(this.target, (Long) t1, (Long) t2, (SQLiteDatabase) t3);
    }
}
