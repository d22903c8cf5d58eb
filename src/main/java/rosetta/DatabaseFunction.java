/*
 * Rx Func1 adapter that takes a SQLiteDatabase emitted upstream and saves the stored
 * AudioLessonProgress through the repository's saveItemRow, returning that call's result. Input of
 * any other type fails the cast.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseFunction implements Func1 {

    public final ContentRepository4 repository;
    public final AudioLessonProgress request;

    public DatabaseFunction(ContentRepository4 repository, AudioLessonProgress request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object call(Object obj) {
        return repository.saveItemRow(request, (SQLiteDatabase) obj);
    }
}
