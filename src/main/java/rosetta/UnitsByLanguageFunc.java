/*
 * Adapts readLessonMapDefault to Func1, so a database emitted by an Observable can be mapped to
 * the story progress map for one language and course.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import rx.functions.Func1;

/**
 * Reads the story progress map with the default flag.
 */
public final class UnitsByLanguageFunc implements Func1<SQLiteDatabase, Map<String, StoryProgress>> {
    public final LocalCourseStore store;
    public final String languageId;
    public final String courseId;

    public UnitsByLanguageFunc(LocalCourseStore store, String languageId, String courseId) {
        this.store = store;
        this.languageId = languageId;
        this.courseId = courseId;
    }

    @Override
    public final Map<String, StoryProgress> call(SQLiteDatabase database) {
        // The language and course are fixed at construction; only the database changes from call
        // to call.
        return this.store.readLessonMapDefault(this.languageId, this.courseId, database);
    }
}
