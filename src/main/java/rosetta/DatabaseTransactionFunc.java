/*
 * Rx Func1 that writes the bound StoryProgress through LocalCourseStore.saveCue on the database it
 * receives, returning saveCue's result; any input that is not a SQLiteDatabase throws
 * ClassCastException.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseTransactionFunc implements Func1 {
    public final LocalCourseStore store;
    public final StoryProgress progress;

    public DatabaseTransactionFunc(LocalCourseStore localCourseStore, StoryProgress storyProgress) {
        this.store = localCourseStore;
        this.progress = storyProgress;
    }

    @Override
    public final Object call(Object obj) {
        return this.store.saveCue(this.progress, (SQLiteDatabase) obj);
    }
}
