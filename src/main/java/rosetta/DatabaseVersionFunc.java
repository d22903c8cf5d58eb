/*
 * Func1 that binds a repository and a fixed version number. For each SQLiteDatabase it receives,
 * it returns the repository's queryPath result for that version and database.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseVersionFunc implements Func1 {
    public final ContentRepository4 repository;
    public final int version;

    public DatabaseVersionFunc(ContentRepository4 repository, int version) {
        this.repository = repository;
        this.version = version;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.repository.queryPath(this.version, (SQLiteDatabase) obj);
    }
}
