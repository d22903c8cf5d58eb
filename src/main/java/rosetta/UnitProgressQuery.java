/*
 * Loads audio companion unit progress rows for one user and language into a map keyed by unit
 * index. query accepts exactly two parameters, user id first and language id second, and passes
 * them to queryProgress. queryProgress asks the CursorHelper for matching rows, builds a
 * UnitProgress from each row through readUnitProgress, and closes the cursor. The user and
 * language ids in each result come from the arguments, not from columns.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the audio companion unit progress of a user for a language, keyed by unit index.
 * Expects the user id and the language id as parameters.
 */
public final class UnitProgressQuery implements CursorQuery<Map<Integer, UnitProgress>> {
    private static final int PARAM_COUNT = 2;
    private final CursorHelper reader;

    public UnitProgressQuery(CursorHelper reader) {
        this.reader = reader;
    }

    private UnitProgress readUnitProgress(Cursor cursor, String userId, String languageId) {
        return new UnitProgress(reader.getInt(cursor, "unit_index", 0),
                languageId,
                userId,
                reader.getBoolean(cursor, "synced_with_api", false),
                reader.getInt(cursor, "unit_progress", 0)
        );
    }

    private Map<Integer, UnitProgress> queryProgress(SQLiteDatabase db,
                                                     String userId,
                                                     String languageId) {
        Cursor cursor = reader.queryJoined(db, "audio_companion_unit_progress",
                "language_id", languageId,
                "user_id", userId
        );
        // Sized from the row count; if two rows share a unit index, put keeps the later row.
        Map<Integer, UnitProgress> progresses = new HashMap<>(reader.getCount(cursor));

        // A null cursor skips the loop, leaving the map empty.
        while (cursor != null && cursor.moveToNext()) {
            UnitProgress unitProgress = readUnitProgress(cursor, userId, languageId);
            progresses.put(unitProgress.getUnitIndex(), unitProgress);
        }
        reader.closeCursor(cursor);

        return progresses;
    }

    @Override
    public Map<Integer, UnitProgress> query(SQLiteDatabase database, String... parameters) {
        // Any other count, such as 1 or 3, throws IllegalArgumentException.
        if (parameters.length != PARAM_COUNT) {
            throw new IllegalArgumentException("2 params needed for query.");
        }

        String languageId = parameters[1];

        return queryProgress(database, parameters[0], languageId);
    }
}
