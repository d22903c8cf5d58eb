/*
 * Writes a curriculum record with ActStoreImpl and reads it back with CurriculumRepository on the
 * same writable database. The record builder varies only the unit index of the speech-enabled
 * bookmark, so a second write under the same id shows whether the row is updated in place. The
 * reader is built with a course transformer, while the writer takes the database and course id on
 * each call.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.CollectionUtils;
import com.galneno.course.domain.model.LocalizedText;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A curriculum record stored under a course is read back as stored; storing it again with another
 * bookmark replaces the row instead of adding a second one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurriculumRecordStoreTest {

    /**
     * Every field is fixed except the speech-enabled bookmark's unit index; id cur-1 and course
     * ENG stay the same, so two records land on one row.
     */
    private static ActRecord record(int unitIndex) {
        return new ActRecord("cur-1", "ENG", "General", Collections.singletonList(new CurriculumPath(1, 2, "general", 1, "ENG")),
                new CurriculumBookmark(unitIndex, 3, "general", 1), CurriculumBookmark.EMPTY, 10L, 20L,
                Collections.singletonMap("en-US", new LocalizedText("General", "txt-1")),
                new CurriculumPreferences(true, false, 2, "latin", true, false, false, true, false));
    }

    @Test
    public void storedCurriculumIsReadBackAndReplaced() {
        SQLiteDatabase db = new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        CursorHelper cursors = new CursorHelperImpl();
        CurriculumRepository reader = new CurriculumRepository(cursors, new CourseTransformer(new CollectionUtils()));
        ActStoreImpl writer = new ActStoreImpl();

        assertTrue(writer.write(db, record(4), "ENG"));
        ActRecord read = reader.query(db, "cur-1", "ENG");
        assertEquals("General", read.displayName);
        assertEquals(4, read.speechEnabledBookmark.getUnitIndex());
        // CurriculumBookmark.EMPTY reads back with unit index -1.
        assertEquals(-1, read.speechDisabledBookmark.getUnitIndex());
        assertEquals("latin", read.preferences.mode);
        assertEquals(2, read.curriculumPaths.get(0).lessonIndex);
        // Locales map back from tag to text, with the entry keyed en-US holding txt-1.
        assertEquals("txt-1", read.locales.get("en-US").text);

        // Writing the same id again returns true and replaces the stored bookmark.
        assertTrue(writer.write(db, record(7), "ENG"));
        assertEquals(7, reader.query(db, "cur-1", "ENG").speechEnabledBookmark.getUnitIndex());
        // Only one row with id cur-1 remains after the second write.
        assertEquals(1, cursors.getCount(db.rawQuery("SELECT * FROM curriculum WHERE id = ?", new String[]{"cur-1"})));
    }
}
