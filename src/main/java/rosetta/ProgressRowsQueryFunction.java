/*
 * Captures a query helper, a database and selection arguments so a stream step can run queryRows
 * for each incoming AudioLessonProgress; apply casts its input, so any other type fails.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

public final class ProgressRowsQueryFunction implements ValueMapper4 {
    public final DatabaseQueryHelper query;
    public final SQLiteDatabase database;
    public final String[] selectionArgs;

    public ProgressRowsQueryFunction(DatabaseQueryHelper query, SQLiteDatabase database, String[] selectionArgs) {
        this.query = query;
        this.database = database;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public final Object apply(Object obj) {
        return this.query.queryRows(this.database, this.selectionArgs, (AudioLessonProgress) obj);
    }
}
