/*
 * Func1 that saves the stored StoryReadDate through LocalCourseStore.saveUnit. It takes the
 * database as the call argument and returns whatever saveUnit returns. A non-SQLiteDatabase
 * argument fails the cast.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseAction implements Func1 {

    public final LocalCourseStore repository;
    public final StoryReadDate entity;
    public DatabaseAction(LocalCourseStore localCourseStore, StoryReadDate unitEntity) {
        this.repository = localCourseStore;
        this.entity = unitEntity;
    }

    @Override
    public final Object call(Object obj) {
        return repository.saveUnit(entity, (SQLiteDatabase) obj);
    }
}
