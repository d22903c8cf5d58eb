/*
 * Parses the shipped test content files and runs each result through the converter to the domain
 * models. The parser reads course, curriculum and path files from the stub data directory. Each
 * test blocks on the parse, converts the result with the matching convert method and checks ids,
 * indices and nested fields. Parser and converter are fields, so each test instance gets its own
 * pair.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Parsed course content becomes the domain models the screens read (CourseDataConverter): the
 * shipped small course, its curriculum and a path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseDtoMapperTest {

    /**
     * The logger handed to the parser is a proxy that answers null to every call.
     */
    private final SaxStoryParser parser = new SaxStoryParser((AnalyticsLogger2) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{AnalyticsLogger2.class}, (proxy, method, args) -> null));
    /**
     * The mapper and its course transformer each get their own CollectionUtils.
     */
    private final CourseDataConverter mapper = new CourseDtoMapper(new CollectionUtils(), new CourseTransformer(new CollectionUtils()));

    /**
     * Opens a file by name from the stub content directory; the parse it is handed to reads the
     * stream.
     */
    private static FileInputStream open(String name) throws Exception {
        return new FileInputStream(new File(ContentServerStub.DATA_DIR, name));
    }

    @Test
    public void courseBecomesUnitsLessonsAndPaths() throws Exception {
        // The course file's id and language carry over, and each unit records its course's id.
        Course course = mapper.convertCourseLevel(parser.parseCourse(open("course_TST")).toBlocking().value());
        assertEquals("TST-ESP", course.id);
        assertEquals("es-419", course.language);
        assertEquals(2, course.units.size());
        Unit unit = course.units.get(0);
        assertEquals("TST_U1", unit.id);
        // Unit and lesson indices are zero-based positions: the first unit is 0, and TST_U1L2, the
        // second lesson, is 1.
        assertEquals(0, unit.index);
        assertEquals("TST-ESP", unit.courseId);
        assertEquals(4, unit.lessons.size());
        assertEquals("TST_U1L2", unit.lessons.get(1).id);
        assertEquals(1, unit.lessons.get(1).index);
        Exercise path = unit.lessons.get(1).exercises.get(0);
        assertEquals("TST_U1L2_general", path.id);
        assertEquals("general", path.type);
        assertEquals("path_TST_u1l2", path.resource);
        assertEquals(3, path.numChallenges);
        // The threshold is a fraction, compared with a tolerance since it is a double.
        assertEquals(0.8, path.scoreThreshold, 1e-9);
    }

    @Test
    public void curriculumBecomesActRecordWithItsPaths() throws Exception {
        // The course id is passed in separately and copied into the record, while the curriculum's
        // own id comes from the file.
        ActRecord curriculum = mapper.convertSection(parser.parseSummary(open("curriculum_TST")).toBlocking().value(), "TST");
        assertEquals("RWSL_STANDARD_ALPHA_KNOWN", curriculum.id);
        assertEquals("TST", curriculum.courseId);
        assertEquals(2, curriculum.curriculumPaths.size());
        CurriculumPath second = curriculum.curriculumPaths.get(1);
        assertEquals(0, second.unitIndex);
        assertEquals(1, second.lessonIndex);
        assertEquals("general", second.type);
        // The speech-enabled bookmark points at the first unit.
        assertEquals(0, curriculum.speechEnabledBookmark.getUnitIndex());
    }

    @Test
    public void pathBecomesStepsWithActs() throws Exception {
        // Each of the six steps in the path file keeps its acts.
        LessonPath path = mapper.convertSkill(parser.parseOverview(open("path_TST_u1l1")).toBlocking().value());
        assertEquals("TST_U1L1_general", path.id);
        assertEquals(6, path.pathSteps.size());
        LessonItem act = path.pathSteps.get(0).acts.get(0);
        assertEquals("img_boy", act.category.resource);
        assertEquals("snd_boy", act.userInformation.get(0).resource);
        // The first act's status holds errors whose values are text objects; the test expects a
        // BasicText with the Spanish phrase.
        Object text = act.status.errors.get(0).values.get(0);
        assertTrue(text instanceof BasicText);
        assertEquals("el niño", ((BasicText) text).text);
    }
}
