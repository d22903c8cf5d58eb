/*
 * Rx Func1 adapter that takes an emitted SQLiteDatabase and returns the repository's loadTopic
 * result for the stored key and that database.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class NamedDatabaseFunction implements Func1 {

    public final DatabaseRepository repository;
    public final String key;

    public NamedDatabaseFunction(DatabaseRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object call(Object obj) {
        return repository.loadTopic(key, (SQLiteDatabase) obj);
    }
}
