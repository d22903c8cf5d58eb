/*
 * Reads the distinct curriculum display names from SQLite, filters them and returns them as a
 * list, throwing when the query yields no rows.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class CurriculumNameQuery implements CursorQuery<List<String>> {
    private static final String displayNameQuery = "select distinct display_name from curriculum";

    // Keeps only non-empty display names.
    static boolean access$3700(String s) {
        return !s.isEmpty();
    }

    @Override
    public List<String> query(SQLiteDatabase database, String... queryValues) {
        Cursor cursor = database.rawQuery(displayNameQuery, null);
        // A null cursor and an empty result both count as failure, and the cursor is closed before
        // throwing.
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            throw new RuntimeException("Could not read Curriculum descriptions from DB.");
        }
        int columnIndex = cursor.getColumnIndex("display_name");
        List<String> list = new ArrayList<>();
        // A do-while is needed because moveToFirst already placed the cursor on the first row; a
        // plain while on moveToNext would skip it.
        do {
            list.add(cursor.getString(columnIndex));
        } while (cursor.moveToNext());
        cursor.close();
        return (List) Stream.of(list).filter(StringMatcher.instance).collect(CollectorUtils.toList());
    }
}
