/*
 * Round-trips three kinds of record through a real SQLite database under Robolectric. The first is
 * a downloaded phrasebook topic with its subtopic and act, the second a path step score, the third
 * one topic's progress row. Each test writes with a writer class and reads back with the matching
 * reader. It checks the stored fields and what a lookup returns when no row matches.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.CollectionUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A downloaded phrasebook topic is stored and read back whole; a path occurrence's step scores are
 * read back as one group; one topic's progress is read by topic, language and user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhrasebookAndPathStoreTest {

    /**
     * Opens a writable database through a new AppDatabaseHelper on the Robolectric application;
     * each test takes its own handle.
     */
    private static SQLiteDatabase db() {
        return new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    @Test
    public void phrasebookTopicIsStoredAndReadBack() {
        SQLiteDatabase db = db();
        // One act with one script entry, one English metadata entry and one aligned word whose end
        // time, 1.25, is checked after the read.
        ActEntry act = new ActEntry("act-1", 0, Collections.singletonList(new ScriptEntry("latin", "Hola")),
                Collections.singletonMap("en", "Hello"), "snd-1", "img-1",
                Collections.singletonList(new ApiWord("Hola", 0.5, 1.25)));
        // The topic nests one subtopic (count 2, English title Basics) that holds the act, so the
        // read must rebuild all three levels.
        ConfigResponse topic = new ConfigResponse("topic-1", "ESP", Collections.singletonMap("en", "Greetings"),
                Collections.singletonList(new ParsedResponse("sub-1", 2, Collections.singletonMap("en", "Basics"),
                        Collections.singletonList(act))));

        // UserSettings does the write and reports success with true.
        assertTrue(new UserSettings(new CollectionUtils()).write(topic, db));
        // The topic is read back by its id alone; language, titles and the nested levels all come
        // from that one query.
        ConfigModel read = new PhrasebookTopicReader(new CursorHelperImpl()).query(db, "topic-1");

        assertEquals("ESP", read.languageId);
        assertEquals("Greetings", read.titles.get("en"));
        ScoreRequest subtopic = read.entries.get(0);
        assertEquals(2, subtopic.count);
        assertEquals("Basics", subtopic.attributes.get("en"));
        LessonContent readAct = subtopic.items.get(0);
        assertEquals("act-1", readAct.id);
        assertEquals("Hello", readAct.metadata.get("en"));
        assertEquals("Hola", readAct.units.get(0).value);
        // Delta 0.0 demands the exact double that was written.
        assertEquals(1.25, readAct.tags.get(0).eTime, 0.0);
    }

    @Test
    public void pathStepScoresAreReadBackAsOneGroup() {
        SQLiteDatabase db = db();
        CursorHelper cursors = new CursorHelperImpl();
        // The group query below finds this row by course, three numeric parts passed as strings,
        // the type and the user.
        LessonElement step = new LessonElement(true, "ESP", 5L, 2, 4, 1, "step-1", "general", 3, 1, 0, true, 1, 6L, 1);
        assertTrue(new PathStepScoreWriter(cursors, new CollectionUtils()).write(Collections.singletonList(step), db, "user-1"));

        LessonGroupSource groups = new LessonGroupSource(cursors);
        LessonGroup group = groups.query(db, "ESP", "1", "2", "1", "general", "user-1");
        assertEquals(1, group.elements.size());
        assertEquals("step-1", group.elements.get(0).pathStepId);
        // A user with no rows gets the shared LessonGroup.EMPTY instance itself rather than a new
        // empty group, so callers can compare by identity.
        assertSame(LessonGroup.EMPTY, groups.query(db, "ESP", "1", "2", "1", "general", "user-2"));
    }

    @Test
    public void oneTopicProgressIsReadByTopicLanguageAndUser() {
        SQLiteDatabase db = db();
        // Stores progress 60 for topic-1 under ESP and user-1; the read below must match all three
        // keys.
        assertTrue(new TopicProgressInserter().write(new PhrasebookTopicProgress("topic-1", "ESP", "user-1", true, 60), db));

        TopicProgressSource source = new TopicProgressSource(new CursorHelperImpl());
        assertEquals(60, source.query(db, "topic-1", "ESP", "user-1").getTopicProgress());
        // A topic with no row still yields an object rather than null: progress 0 and not synced
        // with the API, so callers need no null check.
        PhrasebookTopicProgress none = source.query(db, "topic-2", "ESP", "user-1");
        assertEquals(0, none.getTopicProgress());
        assertFalse(none.isSyncedWithApi());
    }
}
