/*
 * Answers with a lookup on the course table's id column through CursorHelper.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Whether the course with the given id is stored in the database.
 */
public final class BooleanSource implements CursorQuery<Boolean> {

    private final CursorHelper cursorHelper;

    public BooleanSource(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    @Override
    public Boolean query(SQLiteDatabase database, String... args) {
        // Exactly one argument, the id, is accepted. Any other count throws before the database is
        // touched.
        if (args.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        Cursor cursor = cursorHelper.queryRow(database, "course", "id", args[0]);
        // Any row found means stored, and zero rows gives false.
        boolean stored = cursorHelper.getCount(cursor) > 0;
        cursorHelper.closeCursor(cursor);
        return stored;
    }
}
