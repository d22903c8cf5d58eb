/*
 * Writes a CueGroup to SQLite as the ContentWriter for that type. write checks its single extra
 * string, then insertActs feeds cueGroup.cues through Stream.of into one DatabaseWriteConsumer
 * built with this writer, the group, that string and the database; any exception there is logged
 * and turned into false. insertLessonPath separately inserts one row into
 * audio_course_lesson_path_acts from a RawRecord.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

public final class LessonPathActWriter implements ContentWriter<CueGroup> {
    private static final String TAG = "p12";

    public void insertLessonPath(CueGroup cueGroup, String videoUri, SQLiteDatabase sqLiteDatabase, RawRecord record) {
        insertPathAct(cueGroup.text, record, videoUri, sqLiteDatabase);
    }

    private boolean insertActs(CueGroup cueGroup, SQLiteDatabase sqLiteDatabase, String videoUri) {
        try {
            Stream.of(cueGroup.cues).forEach(new DatabaseWriteConsumer(this, cueGroup, videoUri, sqLiteDatabase));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
            return false;
        }
    }

    @Override
    public boolean write(CueGroup cueGroup, SQLiteDatabase sqLiteDatabase, String... strArr) {
        // Exactly one extra string is required, or IllegalArgumentException is thrown before any
        // other check; a null group or empty string then returns false with nothing written.
        if (strArr.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        if (cueGroup == null || TextUtils.isEmpty(strArr[0])) {
            return false;
        }
        return insertActs(cueGroup, sqLiteDatabase, strArr[0]);
    }

    private void insertPathAct(String videoUri, RawRecord record, String videoName, SQLiteDatabase db) {
        // Nothing is inserted without a record or when the last argument is empty.
        if (record == null || videoName.isEmpty()) {
            return;
        }
        // Each call compiles a fresh statement; the finally block closes it even when a bind or
        // the insert throws.
        SQLiteStatement insertStatement = db.compileStatement("INSERT INTO audio_course_lesson_path_acts VALUES (NULL, ?, ?, ?, ?, ?, ?)");
        try {
            insertStatement.clearBindings();
            insertStatement.bindString(1, record.text);
            insertStatement.bindString(2, record.sound);
            insertStatement.bindString(3, record.image);
            insertStatement.bindString(4, record.script);
            insertStatement.bindString(5, videoUri);
            insertStatement.bindString(6, videoName);
            insertStatement.executeInsert();
        } finally {
            insertStatement.close();
        }
    }
}
