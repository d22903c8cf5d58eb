/*
 * Exercises the individual writers and readers of the course tables directly on a writable
 * database, without the data source that wraps them. Parsed files from the stub content directory
 * are written with an inserter or writer. Row counts are checked with raw SQL, and a query or
 * loader rebuilds the models. A shared CursorHelperImpl and CollectionUtils serve all
 * collaborators, each test gets a fresh helper and parser in setUp, and tearDown closes the
 * helper.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.core.utils.CollectionUtils;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.data.parser.SaxStoryParser;
import com.galneno.stubs.ContentServerStub;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Parsed course content is stored as the code lays it out and read back as the domain models;
 * step scores go to path_step_score and come back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseStoreTest {

    private AppDatabaseHelper helper;
    /**
     * The writable handle is taken from helper in setUp and used both by the writers and by count.
     */
    private SQLiteDatabase db;
    private SaxStoryParser parser;
    private final CursorHelper cursors = new CursorHelperImpl();
    private final CollectionUtils collections = new CollectionUtils();

    @Before
    public void setUp() {
        helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        db = helper.getWritableDatabase();
        parser = new SaxStoryParser((AnalyticsLogger2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsLogger2.class}, (proxy, method, args) -> null));
    }

    @After
    public void tearDown() {
        helper.close();
    }

    private static FileInputStream data(String name) throws Exception {
        return new FileInputStream(new File(ContentServerStub.DATA_DIR, name));
    }

    private int count(String table) {
        // count(*) returns exactly one row, read from column 0; try-with-resources closes the
        // cursor afterwards.
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void courseIsStoredAndReadBack() throws Exception {
        LessonContent2 parsed = parser.parseCourse(data("course_TST")).toBlocking().value();
        // write returns true when the course rows were stored.
        assertTrue(new CourseInserter(collections, cursors).write(parsed, db));
        assertEquals(2, count("course_unit"));
        assertEquals(9, count("course_unit_lesson"));
        // The course has nine lessons, four in the first unit and five in the second, and as many
        // path rows as lesson rows.
        assertEquals(9, count("course_unit_lesson_path"));

        // The query rebuilds the nested course, with its units, lessons, exercises and curricula,
        // from the rows just written.
        Course course = new CourseQuery(cursors).query(db, "TST-ESP");
        assertEquals("TST-ESP", course.id);
        assertEquals(2, course.units.size());
        assertEquals(4, course.units.get(0).lessons.size());
        Exercise path = course.units.get(0).lessons.get(1).exercises.get(0);
        assertEquals("path_TST_u1l2", path.resource);
        assertEquals(3, path.numChallenges);
        assertEquals(0.8, path.scoreThreshold, 1e-9);
        assertEquals("RWSL_STANDARD_ALPHA_KNOWN", course.curricula.get(0).key);

        CourseLesson descriptor = new LessonPathLoader(cursors).query(db, "TST_U1L2_general");
        // The loader's descriptor must equal one built field by field: course TST-ESP, unit 0,
        // lesson 1, type general, 3 challenges and threshold 0.8.
        assertEquals(new CourseLesson("TST_U1L2_general", "TST-ESP", 0, 1, "general", 1, 3, 0.8), descriptor);

        ModelSpec curriculum = parser.parseSummary(data("curriculum_TST")).toBlocking().value();
        // The curriculum is written under course id TST and gives two curriculum_path rows.
        assertTrue(new CurriculumWriter(collections, cursors).write(curriculum, db, "TST"));
        assertEquals(2, count("curriculum_path"));
    }

    @Test
    public void pathIsStoredAndReadBack() throws Exception {
        ContentGroup2 parsed = parser.parseOverview(data("path_TST_u1l1")).toBlocking().value();
        // Paths have their own writer and loader, separate from the course inserter.
        assertTrue(new PathWriter(collections, cursors).write(parsed, db));

        LessonPath path = new PathLoader(cursors).query(db, "TST_U1L1_general");
        assertEquals("TST_U1L1_general", path.getId());
        assertEquals(3, path.sections.size());
        // The second of the three sections ends at step S5.
        assertEquals("TST_U1L1_general_S5", path.sections.get(1).endStepId);
        assertEquals(6, path.pathSteps.size());
        LessonTranslationsResponse step = path.pathSteps.get(0);
        assertEquals("TST_U1L1_general_S1", step.getId());
        assertEquals(1, step.getChallengesCount());
        LessonItem act = step.acts.get(0);
        assertEquals("img_boy", act.category.resource);
        assertEquals(1, act.status.errors.size());
    }

    @Test
    public void stepScoresAreStoredPerUser() {
        // Two scores for course TST that differ in the leading flag, the step id and two counters;
        // the user is given only at write time.
        LessonElement first = new LessonElement(true, "TST", 1L, 1, 1, 1, "TST_U1L1_general_S1", "general",
                1, 0, 0, true, 1, 2L, 1);
        LessonElement second = new LessonElement(false, "TST", 1L, 1, 1, 1, "TST_U1L1_general_S2", "general",
                0, 1, 0, true, 1, 2L, 1);
        assertTrue(new PathStepScoreWriter(cursors, collections).write(Arrays.asList(first, second), db, "user-1"));
        assertEquals(2, count("path_step_score"));
        // Only S2 is marked as not synced, so the query below can be seen to filter on that
        // column.
        db.execSQL("UPDATE path_step_score SET synced_with_api = 0 WHERE path_step_id = ?", new Object[]{"TST_U1L1_general_S2"});

        // For course TST and user-1, the query returns exactly the S2 score, equal to the object
        // written.
        List<LessonElement> unsynced = new PathStepScoreQuery(cursors).query(db, "TST", "user-1");
        assertEquals(Arrays.asList(second), unsynced);
        // Scores are kept per user, so another user id finds none.
        assertTrue(new PathStepScoreQuery(cursors).query(db, "TST", "user-2").isEmpty());
    }
}
