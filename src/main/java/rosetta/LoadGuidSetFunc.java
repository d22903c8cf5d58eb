/*
 * Adapts DatabaseRepository.loadGuidSet to an untyped RxJava Func1. The incoming item is cast to
 * SQLiteDatabase, so any other type throws ClassCastException.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class LoadGuidSetFunc
        implements Func1 {
    public final DatabaseRepository repository;

    public LoadGuidSetFunc(DatabaseRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object object) {
        return this.repository.loadGuidSet((SQLiteDatabase) object);
    }
}
