/*
 * Binds a LocalCourseStore and one language id into a Func1, so an Rx chain maps a SQLiteDatabase
 * to a Story.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

/**
 * Reads one story by id from the given database.
 */
public final class LessonByKeyFunc implements Func1<SQLiteDatabase, Story> {
    public final LocalCourseStore store;
    public final String languageId;

    public LessonByKeyFunc(LocalCourseStore store, String languageId) {
        this.store = store;
        this.languageId = languageId;
    }

    @Override
    public final Story call(SQLiteDatabase database) {
        // Nothing is cached; every call reads again.
        return this.store.readLessonByKey(this.languageId, database);
    }
}
