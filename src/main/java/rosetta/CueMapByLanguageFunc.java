/*
 * Captures a store, a language and a course so that an RxJava chain can run the read once it has a
 * database; the call only forwards to LocalCourseStore.readCueMap.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import rx.functions.Func1;

/**
 * Reads the unit progress map from the given database.
 */
public final class CueMapByLanguageFunc implements Func1<SQLiteDatabase, Map<Integer, StoryUnitProgress>> {
    public final LocalCourseStore store;
    public final String languageId;
    public final String courseId;

    public CueMapByLanguageFunc(LocalCourseStore store, String languageId, String courseId) {
        this.store = store;
        this.languageId = languageId;
        this.courseId = courseId;
    }

    @Override
    public final Map<Integer, StoryUnitProgress> call(SQLiteDatabase database) {
        // The three captured values are fixed at construction; only the database changes between
        // calls.
        return this.store.readCueMap(this.languageId, this.courseId, database);
    }
}
