/*
 * Function adapter that applies each incoming PhrasebookTopicProgress to the stored database
 * through applyProgress and returns the result; inputs of any other type fail the cast.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseApplyFunc implements ValueMapper4 {
    public final PhrasebookProgressCombiner dao;
    public final SQLiteDatabase database;
    
    public DatabaseApplyFunc(PhrasebookProgressCombiner dao, SQLiteDatabase database) {
        this.dao = dao;
        this.database = database;
    }
    
    @Override
    public final Object apply(Object object) {
        return this.dao.applyProgress(this.database, (PhrasebookTopicProgress)object);
    }
}
