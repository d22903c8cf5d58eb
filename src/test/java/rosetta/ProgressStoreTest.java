/*
 * Exercises the path score and path step score tables, with a database opened before and closed
 * after each test. A score is written for one user and then marked by a sync updater. The reader
 * lists only rows still unsent for that course and user. A freshly written path score is not
 * listed until marked "0", and drops out once marked "1".
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Progress rules of the database: path scores are saved per user, their answers updated, and a
 * score counts as unsent until it is marked synced with the progress service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressStoreTest {

    /**
     * Opened in setUp and closed in tearDown, so each test gets its own helper and handle.
     */
    private AppDatabaseHelper helper;
    private SQLiteDatabase db;
    private final CursorHelper cursors = new CursorHelperImpl();

    @Before
    public void setUp() {
        helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        db = helper.getWritableDatabase();
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void pathScoreIsSavedUpdatedAndSynced() {
        // complete, course, created, lagged, lesson 1, 2 challenges, occurrence 1, general,
        // 1 correct, 0 incorrect, 0 skipped, time, unit 1, updated, version 1, delta
        ConfigSnapshot score = new ConfigSnapshot(false, "TST", 10L, false, 1, 2, 1, "general", 1, 0, 0, 5L, 1, 11L, 1, 0L);
        // A row just written through ListStore is not yet listed as unsent.
        assertTrue(new ListStore(cursors, new CollectionUtils()).write(Collections.singletonList(score), db, "user-1"));
        PathScoreReader unsent = new PathScoreReader(cursors);
        assertTrue(unsent.query(db, "TST", "user-1").isEmpty());

        // Marking "0" turns the row unsent, so the reader lists it.
        new PathScoreSyncUpdater(cursors).migrate(score, db, "0", "user-1");
        // The listed row afterwards has left 2, the value passed here, so the update changes the
        // stored row in place.
        new PathScoreUpdater(cursors).migrate(score, db, "user-1", "2", "0", "0");
        List<ConfigSnapshot> pending = unsent.query(db, "TST", "user-1");
        assertEquals(1, pending.size());
        assertEquals(2, pending.get(0).left);
        assertEquals("general", pending.get(0).title);
        // Rows are kept per user: user-2 sees nothing for the same course.
        assertTrue(unsent.query(db, "TST", "user-2").isEmpty());

        // Marking "1" takes the row off the unsent list.
        new PathScoreSyncUpdater(cursors).migrate(score, db, "1", "user-1");
        assertTrue(unsent.query(db, "TST", "user-1").isEmpty());
    }

    @Test
    public void stepScoreIsMarkedSynced() {
        LessonElement step = new LessonElement(true, "TST", 1L, 1, 1, 1, "S1", "general", 1, 0, 0, true, 1, 2L, 1);
        assertTrue(new PathStepScoreWriter(cursors, new CollectionUtils()).write(Collections.singletonList(step), db, "user-1"));
        new PathStepScoreSyncer(cursors).migrate(step, db, "0", "user-1");
        // The read builds new objects, so this equality check needs LessonElement to compare by
        // value.
        assertEquals(Collections.singletonList(step), new PathStepScoreQuery(cursors).query(db, "TST", "user-1"));
        new PathStepScoreSyncer(cursors).migrate(step, db, "1", "user-1");
        assertTrue(new PathStepScoreQuery(cursors).query(db, "TST", "user-1").isEmpty());
    }
}
