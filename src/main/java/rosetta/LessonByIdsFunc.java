/*
 * Binds a LocalCourseStore and three ids into a Func1, so an Rx chain can map an open
 * SQLiteDatabase to the StoryUnitProgress that readLesson returns.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

/**
 * Reads one unit progress from the given database.
 */
public final class LessonByIdsFunc implements Func1<SQLiteDatabase, StoryUnitProgress> {
    public final LocalCourseStore store;
    public final String languageId;
    public final String courseId;
    public final String lessonId;

    public LessonByIdsFunc(LocalCourseStore store, String languageId, String courseId, String lessonId) {
        this.store = store;
        this.languageId = languageId;
        this.courseId = courseId;
        this.lessonId = lessonId;
    }

    @Override
    public final StoryUnitProgress call(SQLiteDatabase database) {
        // The ids go to readLesson in language, course, lesson order, with the database last.
        return this.store.readLesson(this.languageId, this.courseId, this.lessonId, database);
    }
}
