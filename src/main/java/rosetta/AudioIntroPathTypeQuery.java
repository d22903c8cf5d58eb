/*
 * Loads the media_resource_id value of every row that dbHelper returns for "audio_intro_path_type"
 * into an ordered set; query only checks that no parameters were passed before doing so.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AudioIntroPathTypeQuery implements CursorQuery<Set<String>> {

    private final CursorHelper dbHelper;

    public AudioIntroPathTypeQuery(CursorHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public Set<String> query(SQLiteDatabase db, String... params) {
        if (params.length != 0) {
            throw new IllegalArgumentException("This query doesn't need any parameter.");
        }
        return queryAudioIntroPaths(db);
    }

    private Set<String> queryAudioIntroPaths(SQLiteDatabase db) {
        Cursor cursor = dbHelper.rawQuery(db, "audio_intro_path_type");
        // The LinkedHashSet drops repeated ids but keeps first-seen row order, and it is presized
        // from the cursor's row count.
        Set<String> sounds = new LinkedHashSet<>(dbHelper.getCount(cursor));

        // The null check turns a missing cursor into an empty set.
        while (cursor != null && cursor.moveToNext()) {
            sounds.add(dbHelper.getString(cursor, "media_resource_id", ""));
        }

        dbHelper.closeCursor(cursor);

        return sounds;
    }
}
