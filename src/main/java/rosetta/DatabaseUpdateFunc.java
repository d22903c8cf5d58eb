/*
 * Adapts one saveLessonById call to an Rx Func1: the unit progress is fixed at construction and
 * the database arrives as the call argument.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseUpdateFunc implements Func1 {
    public final LocalCourseStore repository;
    public final StoryUnitProgress unitProgress;

    public DatabaseUpdateFunc(LocalCourseStore repository, StoryUnitProgress unitProgress) {
        this.repository = repository;
        this.unitProgress = unitProgress;
    }

    @Override
    public final Object call(Object o) {
        // An argument that is not an SQLiteDatabase fails the cast with ClassCastException.
        return repository.saveLessonById(unitProgress, (SQLiteDatabase) o);
    }
}
