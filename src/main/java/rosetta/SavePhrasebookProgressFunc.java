/*
 * Binds a CourseDataAccess and a PhrasebookProgress2; each call casts its input to SQLiteDatabase
 * and returns saveProgress with the bound progress.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class SavePhrasebookProgressFunc implements Func1 {
    public final CourseDataAccess target;
    public final PhrasebookProgress2 argument;

    public SavePhrasebookProgressFunc(final CourseDataAccess target, final PhrasebookProgress2 argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call(final Object object) {
        return this.target.saveProgress(this.argument, (SQLiteDatabase)object);
    }
}
