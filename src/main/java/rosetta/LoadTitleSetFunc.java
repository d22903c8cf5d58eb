/*
 * Rx Func1 that maps an emitted SQLiteDatabase to DatabaseRepository.loadTitleSet for that
 * database.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class LoadTitleSetFunc implements Func1 {
    public final DatabaseRepository owner;

    public LoadTitleSetFunc(DatabaseRepository databaseRepository) {
        this.owner = databaseRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return owner.loadTitleSet((SQLiteDatabase) obj);
    }
}
