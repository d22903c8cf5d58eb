/*
 * Binds a ContentRepository4 and an AudioCompanionProgress value so that an Rx Func1 call, given
 * an open SQLiteDatabase, saves that value through savePhrase and returns its result.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class DatabaseCallFunc implements Func1 {
    public final ContentRepository4 dao;
    public final AudioCompanionProgress query;

    public DatabaseCallFunc(ContentRepository4 this$0, AudioCompanionProgress str) {
        this.dao = this$0;
        this.query = str;
    }

    @Override
    public final Object call(Object obj) {
        return this.dao.savePhrase(this.query, (SQLiteDatabase) obj);
    }
}
