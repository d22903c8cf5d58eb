/*
 * Wraps saving a story as an RxJava function. Given a database, it passes the held story and that
 * database to the course store's saveLesson and returns the result.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class SaveStoryFunc implements Func1 {
    public final LocalCourseStore courseStore;
    public final Story story;

    public SaveStoryFunc(LocalCourseStore courseStore, Story story) {
        this.courseStore = courseStore;
        this.story = story;
    }

    @Override
    public final Object call(Object sqLiteDatabase) {
        // The argument must be an SQLiteDatabase; anything else fails the cast.
        return this.courseStore.saveLesson(this.story, (SQLiteDatabase) sqLiteDatabase);
    }
}
