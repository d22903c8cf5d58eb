/*
 * Contract for reading typed column values from a Cursor and running the few query shapes the
 * database classes need. The getters take a column name and a fallback value, as callers here pass
 * -1, 0, false or an empty string, and closeCursor and consumeCursor end a cursor's use.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public interface CursorHelper {
    int booleanToInt(boolean z);

    String booleanToSql(boolean z);

    void closeCursor(Cursor cursor);

    void consumeCursor(Cursor cursor);

    int getCount(Cursor cursor);

    boolean getBoolean(Cursor cursor, String str, boolean z);

    double getDouble(Cursor cursor, String str, double d);

    int getInt(Cursor cursor, String str, int i);

    Long getLong(Cursor cursor, String str, long j);

    String getString(Cursor cursor, String str, String str2);

    Cursor queryByLongKey(SQLiteDatabase sQLiteDatabase, String str, String str2, long j);

    Cursor queryJoined(SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String str4, String str5);

    Cursor rawQuery(SQLiteDatabase sQLiteDatabase, String str);

    /**
     * Callers pass a table name followed by three column and value pairs, as the audio course
     * lesson lookup does.
     */
    Cursor queryWithColumns(SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String str4, String str5, String str6, String str7);

    Cursor queryRow(SQLiteDatabase sQLiteDatabase, String str, String str2, String str3);

    Cursor queryWithLimit(SQLiteDatabase sQLiteDatabase, String str, String str2, int i);

    <T> List<T> toList(Cursor cursor);
}
