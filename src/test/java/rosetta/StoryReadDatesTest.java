/*
 * Saves a story read date through LocalCourseStore on a real AppDatabaseHelper for the Robolectric
 * application. It then reads the date back by user and story, and as the user's list. Only the
 * read-date writer, query and source are real collaborators; the other constructor slots are null,
 * so the test touches just these store methods. saveUnit must finish (await) before the reads, and
 * each read blocks for its single value.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A story the user has read is remembered for that user, with the date, by the stories' local
 * store; other users and unread stories have no read date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoryReadDatesTest {

    @Test
    public void readStoriesAreRememberedPerUser() {
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        CursorHelperImpl cursorHelper = new CursorHelperImpl();
        LocalCourseStore store = new LocalCourseStore(helper, cursorHelper, null, null, null, null,
            new StoryReadDateWriter(cursorHelper), new StoryReadDatesQuery(cursorHelper),
            new StoryReadDateSource(cursorHelper), null, null, null, null, null, null);
        // A fixed millisecond instant, so the date read back can be compared with equals.
        Date readAt = new Date(1_700_000_000_000L);

        store.saveUnit(new StoryReadDate("user-1", "s1", readAt)).await();

        StoryReadDate read = store.getUnitById("user-1", "s1").toBlocking().value();
        assertEquals("s1", read.storyId);
        assertEquals(readAt, read.readDate);
        // An unread story still yields a StoryReadDate, but its readDate is null; the store does
        // not return an empty result.
        assertNull(store.getUnitById("user-1", "s2").toBlocking().value().readDate);
        List<StoryReadDate> all = store.getUnitsForCourse("user-1").toBlocking().value();
        assertEquals(1, all.size());
        assertEquals("s1", all.get(0).storyId);
        // Another user gets an empty list even though s1 was saved for user-1.
        assertTrue(store.getUnitsForCourse("user-2").toBlocking().value().isEmpty());
        // Closes the helper so its database does not stay open after the test.
        helper.close();
    }
}
