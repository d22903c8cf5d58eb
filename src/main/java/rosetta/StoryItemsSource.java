/*
 * Turns the audio_intro_unit rows that match one unit index into StoryItems. query checks for
 * exactly one parameter and asks the CursorHelper for the matching rows. readUnits then walks the
 * cursor, building one item from five columns of each row, and closes the cursor before returning
 * the list.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the audio_intro_unit rows of one unit index, in the column order AudioIntroWriter stores
 * them.
 */
public final class StoryItemsSource implements CursorQuery<List<StoryItems>> {

    private final CursorHelper dbHelper;

    public StoryItemsSource(CursorHelper cursorHelper) {
        this.dbHelper = cursorHelper;
    }

    static List<StoryItems> readUnits(CursorHelper dbHelper, Cursor cursor) {
        List<StoryItems> units = new ArrayList<>(dbHelper.getCount(cursor));
        // The null check ends the loop at once for a null cursor, so the list stays empty.
        while (cursor != null && cursor.moveToNext()) {
            // The title columns fill heading and leftSound, and the heading columns fill subtitle
            // and rightSound. The fallback values match those of StoryItems.EMPTY.
            units.add(new StoryItems(dbHelper.getInt(cursor, "unitIndex", -1),
                    dbHelper.getString(cursor, "title_text", ""),
                    dbHelper.getString(cursor, "title_media_resource_id", ""),
                    dbHelper.getString(cursor, "heading_text", ""),
                    dbHelper.getString(cursor, "heading_media_resource_id", "")));
        }
        // The cursor is closed only after every row has been read, because the loop needs it open
        // until then.
        dbHelper.closeCursor(cursor);
        return units;
    }

    /**
     * params must be exactly {unitIndex}; any other count throws.
     */
    @Override
    public List<StoryItems> query(SQLiteDatabase database, String... params) {
        if (params.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        return readUnits(dbHelper, dbHelper.queryRow(database, "audio_intro_unit", "unitIndex", params[0]));
    }
}
