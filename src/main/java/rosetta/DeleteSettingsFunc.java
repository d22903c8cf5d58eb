/*
 * A Func1 that, given an open SQLiteDatabase, calls store.saveSettings with the captured
 * StoriesProgress and that database and returns the Boolean it gives back; the database comes from
 * the caller, not the store.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

/**
 * Writes the captured stories progress into the given database.
 */
public final class DeleteSettingsFunc implements Func1<SQLiteDatabase, Boolean> {
    public final LocalCourseStore store;
    public final StoriesProgress settings;

    public DeleteSettingsFunc(LocalCourseStore store, StoriesProgress settings) {
        this.store = store;
        this.settings = settings;
    }

    @Override
    public final Boolean call(SQLiteDatabase database) {
        return this.store.saveSettings(this.settings, database);
    }
}
