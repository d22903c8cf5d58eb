/*
 * Rx mapping step that takes an SQLiteDatabase from upstream and emits LocalCourseStore.readUnit's
 * result for the stored language and course ids. This class neither opens nor closes the database.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

/**
 * Reads one story read date from the given database.
 */
public final class UnitByIdsFunc implements Func1<SQLiteDatabase, StoryReadDate> {
    public final LocalCourseStore store;
    public final String languageId;
    public final String courseId;

    public UnitByIdsFunc(LocalCourseStore store, String languageId, String courseId) {
        this.store = store;
        this.languageId = languageId;
        this.courseId = courseId;
    }

    @Override
    public final StoryReadDate call(SQLiteDatabase database) {
        return this.store.readUnit(this.languageId, this.courseId, database);
    }
}
