/*
 * Checks how localized course names and descriptions are picked for the system locale. Each course
 * entry carries two maps from language tags to text. The resolver turns a catalog into one session
 * entry per course, in catalog order. Text is expected in the system language first and English
 * second.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseResolverTest {

    /**
     * Takes alternating tag and text arguments and pairs 0-1, 2-3 and so on; an odd count would
     * index past the end.
     */
    private static Map<String, StringResource> texts(String... tagAndText) {
        Map<String, StringResource> map = new HashMap<>();
        for (int i = 0; i < tagAndText.length; i += 2) {
            // Each resource stores its text together with its own tag.
            map.put(tagAndText[i], new StringResource(tagAndText[i + 1], tagAndText[i]));
        }
        return map;
    }

    @Test
    public void coursesTakeTheNamesOfTheSystemLanguageElseEnglishElseEmpty() {
        CourseEntry spanish = new CourseEntry("ESP",
                texts("pt-BR", "Espanhol", "en-US", "Spanish"),
                texts("pt-BR", "Curso de espanhol", "en-US", "Spanish course"));
        CourseEntry french = new CourseEntry("FRA", texts("en-US", "French"), texts("de-DE", "Französischkurs"));
        CourseResolver resolver = new LocalizedCourseResolver();

        // The locale pt-PT matches the pt-BR texts, so the match goes by language, not by region.
        List<SessionInfo> portuguese = resolver.resolveCourses(
                new CourseCatalog(Arrays.asList(spanish, french)), "market", new LocaleTag("pt", "PT"));
        // The title is the course id, not a localized name.
        assertEquals("ESP", portuguese.get(0).title);
        assertEquals("Espanhol", portuguese.get(0).subtitle);
        assertEquals("Curso de espanhol", portuguese.get(0).description);
        // French has no description in Portuguese or English.
        assertSame(SessionInfo.EMPTY, portuguese.get(1));

        List<SessionInfo> german = resolver.resolveCourses(
                new CourseCatalog(Arrays.asList(spanish)), "market", new LocaleTag("de", "DE"));
        // With no German text, the English name is used.
        assertEquals("Spanish", german.get(0).subtitle);
    }
}
