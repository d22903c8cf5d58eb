/*
 * Builds the course data source on a Robolectric application context and checks a full
 * save-and-read round trip. setUp wires one cursor helper into every query, loader and inserter
 * the store delegates to, and tearDown closes the database helper. The test parses the shipped
 * course_TST file, saves it through the store and blocks on each single-valued read.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galneno.core.utils.CollectionUtils;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Unit;
import com.galneno.data.parser.SaxStoryParser;
import com.galneno.stubs.ContentServerStub;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's course content store: a parsed course is saved and its course, unit, path descriptor
 * and path are read back through CourseDataSource.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseDataSourceTest {

    private AppDatabaseHelper helper;
    private CourseDataSourceContract store;

    @Before
    public void setUp() {
        helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        CursorHelper cursors = new CursorHelperImpl();
        // The same CursorHelperImpl instance is shared by every collaborator the store delegates
        // to.
        store = new CourseDataSource(helper, cursors, new BooleanSource(cursors), new CourseQuery(cursors),
                new CourseInserter(new CollectionUtils(), cursors), new CourseUnitLessonPathReader(cursors),
                new CourseUnitQuery(cursors), new LessonPathLoader(cursors));
    }

    @After
    public void tearDown() {
        // Closing the helper after each test releases the database it opened.
        helper.close();
    }

    @Test
    public void savedCourseIsReadBack() throws Exception {
        // The logger is a proxy that returns null for every call.
        SaxStoryParser parser = new SaxStoryParser((AnalyticsLogger2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsLogger2.class}, (proxy, method, args) -> null));
        LessonContent2 parsed = parser.parseCourse(new FileInputStream(new File(ContentServerStub.DATA_DIR, "course_TST")))
                .toBlocking().value();
        // The course is reported as not enabled before saving and as enabled after, so the flag
        // follows the stored rows.
        assertFalse(store.isCourseEnabled("TST-ESP").toBlocking().value());

        // await blocks until the save completes, so the reads below see the written rows.
        store.saveLessonContent(parsed).await();

        assertTrue(store.isCourseEnabled("TST-ESP").toBlocking().value());
        Course course = store.getCourse("TST-ESP").toBlocking().value();
        assertEquals(4, course.units.get(0).lessons.size());
        Unit unit = store.getUnit("TST_U1", "TST-ESP").toBlocking().value();
        // Unit and lesson indices read back zero-based: the first unit is 0 and U1L1 is lesson 0.
        assertEquals(0, unit.index);
        CourseLesson path = store.getLesson("TST_U1L1_general").toBlocking().value();
        assertEquals(0, path.lessonIndex);
        assertEquals("general", path.pathType);
        Exercise exercise = store.getExercise("TST_U1L2_general").toBlocking().value();
        // A path's exercise carries the resource name of its path file.
        assertEquals("path_TST_u1l2", exercise.resource);
    }
}
