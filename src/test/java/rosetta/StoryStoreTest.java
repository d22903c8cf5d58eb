/*
 * Writes three stories with StoryInserter into a real database from AppDatabaseHelper, then reads
 * the English ones back with StoryListReader. The inserter and the reader share the one writable
 * database, so the reader sees exactly what the inserter left there. write returns true for a new
 * story and false when the same story is written again, which is why only two English rows come
 * back.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.CollectionUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The stories list reads the stories of the learning language back from the story table, as the
 * story writer wrote them (each story once).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoryStoreTest {

    @Test
    public void storiesAreReadBackPerLanguageAndStoredOnce() {
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        CursorHelper cursorHelper = new CursorHelperImpl();
        StoryInserter inserter = new StoryInserter(new CollectionUtils(), cursorHelper);

        // The four numbers after the language come back as lesson 2, level 1, unit 3 and audio
        // length 95. Changing the constructor's parameter order would break the assertions below.
        Story market = new Story("s1", "At the market", "market", "res-1", "cover-1", "ENG", 2, 1, 3, 95);
        assertTrue(inserter.write(market, db));
        assertTrue(inserter.write(new Story("s2", "The station", "station", "res-2", "cover-2", "ENG", 1, 1, 4, 60), db));
        assertTrue(inserter.write(new Story("s3", "Le marché", "marché", "res-3", "cover-3", "FRA", 1, 1, 1, 70), db));
        // A second write of s1 returns false, and the count below shows no second row was added.
        assertFalse(inserter.write(market, db));

        // Only rows whose language is ENG are returned; the French s3 is left out.
        List<Story> english = new StoryListReader(cursorHelper).query(db, "ENG");

        assertEquals(2, english.size());
        // The reader's row order is not fixed here, so s1 is picked out by its id.
        Story read = english.get(0).id.equals("s1") ? english.get(0) : english.get(1);
        assertEquals("At the market", read.title);
        assertEquals("res-1", read.resourceId);
        assertEquals("cover-1", read.coverImageResourceId);
        assertEquals("ENG", read.language);
        assertEquals(2, read.lesson);
        assertEquals(1, read.level);
        assertEquals(3, read.unit);
        assertEquals(95, read.audioLength);
        helper.close();
    }
}
