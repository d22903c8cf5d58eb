/*
 * Adapts UnitRepository.writeProgress to an untyped Rx Func1 that writes the fixed path's progress
 * into the database each call receives.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class WriteProgressTask implements Func1 {
    public final UnitRepository repository;
    public final ContentGroup2 path;

    public WriteProgressTask(UnitRepository repository, ContentGroup2 path) {
        this.repository = repository;
        this.path = path;
    }

    @Override
    public final Object call(Object obj) {
        // Any argument that is not an SQLiteDatabase throws ClassCastException.
        return this.repository.writeProgress(this.path, (SQLiteDatabase) obj);
    }
}
