/*
 * Loads every act row for one audio course from the audio_course_lesson_path_acts table into a
 * single CueGroup named "all_acts". query accepts exactly one argument, the course id, and passes
 * it to loadActs. loadActs turns each row's five text columns into a RawRecord, closes the cursor
 * and wraps the list. A null cursor gives CueGroup.EMPTY instead.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class ActsQueryLoader implements CursorQuery<CueGroup> {
    private static final String ALL_ACTS_NAME;
    private final CursorHelper helper;

    public ActsQueryLoader(final CursorHelper helper) {
        this.helper = helper;
    }

    static {
        ALL_ACTS_NAME = "all_acts";
    }

    private final CueGroup loadActs(final String s, final SQLiteDatabase database) {
        final Cursor rawQuery = this.helper.queryRow(database, "audio_course_lesson_path_acts", "audio_course_id", s);
        if (rawQuery == null) {
            return CueGroup.EMPTY;
        }
        final List<RawRecord> list = new ArrayList<>();
        while (rawQuery.moveToNext()) {
            final String pathType = this.helper.getString(rawQuery, "path_type", "");
            final String text = this.helper.getString(rawQuery, "text", "");
            final String soundResource = this.helper.getString(rawQuery, "sound_resource", "");
            final String imageResource = this.helper.getString(rawQuery, "image_resource", "");
            final String script = this.helper.getString(rawQuery, "script", "");
            // RawRecord takes its arguments in a different order from the column reads: script
            // comes first and pathType last, so keep this order in step with the constructor.
            list.add(new RawRecord(script, text, soundResource, imageResource,
                    pathType));
        }
        // The cursor is closed only after the loop has read every row, because the records are
        // built directly from the open cursor.
        this.helper.closeCursor(rawQuery);
        return new CueGroup(ActsQueryLoader.ALL_ACTS_NAME, list);
    }

    @Override
    public CueGroup query(final SQLiteDatabase sqLiteDatabase, final String... array) {
        // Zero or several arguments fall through to the exception, so the course id is never
        // guessed.
        if (array.length == 1) {
            return this.loadActs(array[0], sqLiteDatabase);
        }
        throw new IllegalArgumentException("1 param needed for query.");
    }
}
