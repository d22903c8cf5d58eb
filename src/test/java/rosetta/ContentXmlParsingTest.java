/*
 * Feeds small inline XML documents through two content parsers and checks the objects they emit.
 * Each test builds its input with the xml helper and hands it to a parser whose logger ignores
 * every call. It then blocks on the returned single to read the result. One test covers the
 * phrasebook parser, the other the course outline parser.
 */
package rosetta;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The content XML the jobs read: a phrasebook document (topics with their localized titles) and
 * the course outline of the training plan (one lesson per level/unit/lesson with its path ids).
 */
@RunWith(RobolectricTestRunner.class)
public final class ContentXmlParsingTest {

    /**
     * A dynamic proxy whose handler returns null for every call, so any logging the parsers do has
     * no effect.
     */
    private static final AnalyticsLogger2 LOGGER = (AnalyticsLogger2) Proxy.newProxyInstance(
            AnalyticsLogger2.class.getClassLoader(), new Class<?>[]{AnalyticsLogger2.class}, (proxy, method, args) -> null);

    /**
     * Encodes the markup as UTF-8 bytes, the form the parsers read; each call gives a fresh stream
     * positioned at its start.
     */
    private static ByteArrayInputStream xml(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void phrasebookDocumentGivesItsTopicsWithLocalizedTitles() {
        PhrasebookTopicGroup group = new DefaultPlaybackPlanner(LOGGER).parseDocument(xml(
                "<phrasebook language=\"en-US\">"
                        + "<phrasebook_topic id=\"t1\" language=\"es-419\" resource=\"res:topic_1\">"
                        + "<localization><en-US>Greetings</en-US><fr-FR>Salutations</fr-FR></localization>"
                        + "<phrase_count>12</phrase_count>"
                        + "</phrasebook_topic></phrasebook>")).toBlocking().value();

        // The root element's language attribute becomes the group title, and each phrasebook_topic
        // becomes one item.
        assertEquals("en-US", group.title);
        assertEquals(1, group.items.size());
        PhrasebookTopicDescriptor topic = group.items.get(0);
        assertEquals("t1", topic.topicId);
        assertEquals("es-419", topic.language);
        // The name is the resource attribute without its res: prefix, and each child of
        // localization is keyed by its element name.
        assertEquals("topic_1", topic.name);
        assertEquals("Greetings", topic.localizations.get("en-US"));
        assertEquals("Salutations", topic.localizations.get("fr-FR"));
        // The phrase_count of 12 lands in position as a long.
        assertEquals(12L, topic.position);
    }

    @Test
    public void courseOutlineGivesOneEntryPerLessonWithItsPathIds() throws Exception {
        // parse2 returns a general type, so the cast names the group this outline yields.
        TrainingPlanGroup course = (TrainingPlanGroup) new ReplayDataCache(LOGGER).parse2(xml(
                "<mobile_course title=\"Spanish\" product=\"ES\"><level number=\"1\"><unit number=\"2\">"
                        + "<lesson number=\"3\">"
                        + "<path id=\"p-voc\" type=\"VOCABULARY\"/><path id=\"p-spk\" type=\"SPEAKING\"/>"
                        + "<path id=\"p-pro\" type=\"PRONUNCIATION\"/><path id=\"x\" type=\"OTHER\"/>"
                        + "</lesson><lesson number=\"4\"/>"
                        + "</unit></level></mobile_course>")).toBlocking().value();

        // There is one entry per lesson element, including lesson 4, which has no paths; the
        // level, unit and lesson numbers are kept as written, not made zero-based.
        assertEquals(2, course.items.size());
        ProgressResult first = course.items.get(0);
        assertEquals(1, first.levelIndex);
        assertEquals(2, first.unitIndex);
        assertEquals(3, first.lessonIndex);
        // Path ids are placed by type, not by document order: PRONUNCIATION goes first, VOCABULARY
        // second and SPEAKING third, and the OTHER path is dropped.
        assertEquals("p-pro", first.firstPartId);
        assertEquals("p-voc", first.secondPartId);
        assertEquals("p-spk", first.thirdPartId);
        ProgressResult second = course.items.get(1);
        assertEquals(4, second.lessonIndex);
        // A lesson without paths gets empty strings, not nulls, for all three ids.
        assertEquals(Collections.nCopies(3, ""), java.util.Arrays.asList(second.firstPartId, second.secondPartId, second.thirdPartId));
    }
}
