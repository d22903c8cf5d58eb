/*
 * Reads one locale's audio intro from SQLite. query finds the audio_intro row, and its _id selects
 * the child rows of four tables, each read into its own structure and then combined into a
 * ContentIndex. Every cursor is closed once read, including a missing or empty first one.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.Pair2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the audio intro stored for one locale with its instruction, path type, unit and lesson
 * rows (the tables AudioIntroWriter fills; children point at audio_intro._id through locale_id).
 * No stored intro gives ContentIndex.EMPTY.
 */
public final class ContentIndexQuery implements CursorQuery<ContentIndex> {

    private final CursorHelper dbHelper;

    public ContentIndexQuery(CursorHelper cursorHelper) {
        this.dbHelper = cursorHelper;
    }

    private ContentIndex readIntro(String locale, SQLiteDatabase database) {
        Cursor cursor = dbHelper.queryRow(database, "audio_intro", "locale", locale);
        // A null cursor and a cursor with no row both give EMPTY, and closeCursor still receives
        // the possibly null cursor.
        if (cursor == null || !cursor.moveToFirst()) {
            dbHelper.closeCursor(cursor);
            return ContentIndex.EMPTY;
        }
        // If _id reads as the default -1, the child queries run with key -1.
        long introId = dbHelper.getLong(cursor, "_id", -1L);
        // The intro cursor is closed before the child queries open theirs.
        dbHelper.closeCursor(cursor);
        // The ContentIndex arguments are instructions, path types, units and lessons, in that
        // order. Units are read by StoryItemsSource.readUnits with the same helper.
        return new ContentIndex(locale,
                readTexts(dbHelper.queryByLongKey(database, "audio_intro_instruction", "locale_id", introId)),
                readTexts(dbHelper.queryByLongKey(database, "audio_intro_path_type", "locale_id", introId)),
                StoryItemsSource.readUnits(dbHelper, dbHelper.queryByLongKey(database, "audio_intro_unit", "locale_id", introId)),
                readLessons(dbHelper.queryByLongKey(database, "audio_intro_lesson", "locale_id", introId)));
    }

    /**
     * Type -> (text, media resource id), as AudioIntroWriter stores each map entry.
     */
    private Map<String, Pair2<String, String>> readTexts(Cursor cursor) {
        // A repeated type overwrites the earlier entry, so the last row for each type wins.
        Map<String, Pair2<String, String>> texts = new HashMap<>();
        // A null cursor gives an empty map.
        while (cursor != null && cursor.moveToNext()) {
            texts.put(dbHelper.getString(cursor, "type", ""), new Pair2<>(dbHelper.getString(cursor, "text", ""),
                    dbHelper.getString(cursor, "media_resource_id", "")));
        }
        dbHelper.closeCursor(cursor);
        return texts;
    }

    private List<StoryInfo> readLessons(Cursor cursor) {
        // getCount sizes the list up front. lesson_index and unit_index default to 1, and the text
        // columns default to an empty string.
        List<StoryInfo> lessons = new ArrayList<>(dbHelper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            lessons.add(new StoryInfo(dbHelper.getInt(cursor, "lesson_index", 1), dbHelper.getInt(cursor, "unit_index", 1),
                    dbHelper.getString(cursor, "title_text", ""), dbHelper.getString(cursor, "title_media_resource_id", ""),
                    dbHelper.getString(cursor, "heading_text", ""), dbHelper.getString(cursor, "heading_media_resource_id", "")));
        }
        dbHelper.closeCursor(cursor);
        return lessons;
    }

    /**
     * params must be exactly {locale}; any other count throws.
     */
    @Override
    public ContentIndex query(SQLiteDatabase database, String... params) {
        if (params.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        return readIntro(params[0], database);
    }
}
