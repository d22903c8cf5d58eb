/*
 * Reads the media_resource_id column of every row returned for audio_intro_instruction and returns
 * the ids as an ordered set. query accepts no arguments and hands off to loadAudioIntroIds, which
 * walks the cursor once and then closes it through the same CursorHelper.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AudioIntroIdsQuery implements CursorQuery<Set<String>> {

    private final CursorHelper databaseHelper;

    public AudioIntroIdsQuery(CursorHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    private final Set<String> loadAudioIntroIds(SQLiteDatabase database) {
        Cursor cursor = databaseHelper.rawQuery(database, "audio_intro_instruction");
        int count = databaseHelper.getCount(cursor);
        // The set is pre-sized from the row count. LinkedHashSet keeps cursor order and merges
        // duplicate ids. A row without the column is stored as the fallback passed to getString.
        Set<String> ids = new LinkedHashSet<>(count);
        // A null cursor skips the loop, so the result is an empty set rather than an exception.
        while (cursor != null && cursor.moveToNext()) {
            ids.add(databaseHelper.getString(cursor, "media_resource_id", ""));
        }
        databaseHelper.closeCursor(cursor);
        return ids;
    }

    @Override
    public Set<String> query(SQLiteDatabase database, String... args) {
        if (args.length != 0) {
            String why = "This query doesn't need any parameter.";
            throw new IllegalArgumentException(why);
        }
        return loadAudioIntroIds(database);
    }
}
