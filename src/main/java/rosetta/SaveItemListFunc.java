/*
 * Adapts a DatabaseRepository save to an Rx Func1. call casts its argument to SQLiteDatabase,
 * which throws ClassCastException for anything else, and returns the result of saveItemInternal
 * for the stored ItemListHolder.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class SaveItemListFunc implements Func1 {
    public final DatabaseRepository dataSource;
    public final ItemListHolder query;

    public SaveItemListFunc(DatabaseRepository databaseRepository, ItemListHolder request) {
        this.dataSource = databaseRepository;
        this.query = request;
    }

    @Override
    public final Object call(Object sQLiteDatabase) {
        return this.dataSource.saveItemInternal(this.query, (SQLiteDatabase) sQLiteDatabase);
    }
}
