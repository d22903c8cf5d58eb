package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The one app database: a fresh install gets every table, an old one gets the tables its upgrade
 * steps add.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseHelperTest {

    private static int count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static int tables(SQLiteDatabase db) {
        return count(db, "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')");
    }

    @Test
    public void freshDatabaseHasEveryTable() {
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(14, db.getVersion());
        assertEquals(60, tables(db));
        assertTrue(db.isDatabaseIntegrityOk());
        helper.close();
    }

    @Test
    public void upgradeStepsAddTheirTablesOnce() {
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("DROP TABLE audio_course_lesson_path_acts");
        db.execSQL("DROP TABLE audio_course_lesson");
        db.execSQL("CREATE TABLE audio_course_lesson (_id INTEGER PRIMARY KEY AUTOINCREMENT,level_number INTEGER)");
        // A version 12 database: the audio course tables exist, without language_identifier.
        helper.onUpgrade(db, 12, 14);
        db.execSQL("INSERT INTO audio_course_lesson (level_number, language_identifier) VALUES (1, ?)", new Object[]{"ESP"});
        assertEquals(1, count(db, "SELECT count(*) FROM audio_course_lesson WHERE language_identifier = ?", "ESP"));
        assertEquals(59, tables(db));
        helper.close();
    }
}
