/*
 * Parses phrasebook topic XML through SAX-style element handlers that share the mutable fields of
 * the enclosing class. Data nests as topic, subtopic and act, and each act gathers scripts,
 * localized texts, image and sound resources, and timed alignment words. When a level's element
 * closes, its handler copies the gathered state into a record, appends that record to the parent
 * level's list, and then clears the state for the next sibling. Closing phrasebook_topic sends a
 * ConfigResponse to the listener. Children must close before their parent for their records to
 * appear in it.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

import androidx.collection.ArrayMap;

import com.galneno.data_common.AbstractElementHandler;
import com.galneno.data_common.BaseXmlHandler;
import com.galneno.data_common.ElementHandler;

public final class TopicXmlHandler extends BaseXmlHandler {

    /**
     * Returned from requiredElementNames; Arrays.asList gives a fixed-size list, so it cannot have
     * entries added or removed.
     */
    private static final List<String> TOP_LEVEL_TAGS =
            Arrays.asList("title", "subtopics", "acts", "text", "cover_image");
    /**
     * Initial capacities only; an ArrayMap still grows past 9 entries.
     */
    private static final int TOPIC_MAP_CAPACITY = 9;
    private static final int SUBTOPIC_MAP_CAPACITY = 9;

    private final DocumentParser.ReportCallback listener;

    /**
     * Topic-level state, filled while phrasebook_topic is open and emptied by resetTopic after
     * each topic is reported.
     */
    private String topicId = "";
    private String topicLanguage = "";
    private Map<String, String> topicTexts = new ArrayMap<String, String>(TOPIC_MAP_CAPACITY);
    /**
     * Subtopic records are appended in document order as each subtopic closes.
     */
    private List<ParsedResponse> subtopics = new LinkedList<ParsedResponse>();
    private boolean inTopic = false;

    /**
     * Subtopic-level state; after each subtopic closes, the id returns to "" and the index to 0.
     */
    private String subtopicId = "";
    private int subtopicIndex = 0;
    private Map<String, String> subtopicTexts = new ArrayMap<String, String>(SUBTOPIC_MAP_CAPACITY);
    private List<ActEntry> acts = new LinkedList<ActEntry>();
    private boolean inSubtopic = false;

    /**
     * Act-level state; scripts, texts, resources and words all accumulate here until the act
     * closes.
     */
    private String actId = "";
    private int actIndex = 0;
    private List<ScriptEntry> scripts = new LinkedList<ScriptEntry>();
    private Map<String, String> actTexts = new ArrayMap<String, String>();
    private String soundResource = "";
    private String imageResource = "";
    private List<ApiWord> alignmentWords = new LinkedList<ApiWord>();
    private boolean inAct = false;

    /**
     * Kept on the outer class, set when a script opens and read when it closes, so a script is
     * named by its most recent start tag.
     */
    private String scriptName = "";

    public TopicXmlHandler(AnalyticsLogger2 logger, DocumentParser.ReportCallback listener) {
        super(logger);
        this.listener = listener;
    }

    @Override
    protected Map<String, ElementHandler> elementHandlers() {
        // Eight handlers fit within the capacity of 9, and the map is wrapped so it cannot be
        // changed after it is returned.
        Map<String, ElementHandler> elemHandlers = new ArrayMap<String, ElementHandler>(9);
        elemHandlers.put("phrasebook_topic", new PhrasebookTopicHandler());
        elemHandlers.put("subtopic", new SubtopicHandler());
        elemHandlers.put("act", new ActHandler());
        elemHandlers.put("localization", new LocalizationHandler());
        elemHandlers.put("script", new ScriptHandler());
        elemHandlers.put("image", new ImageHandler());
        elemHandlers.put("alignment", new AlignmentHandler());
        elemHandlers.put("sound", new SoundHandler());
        return Collections.unmodifiableMap(elemHandlers);
    }

    @Override
    protected List<String> requiredElementNames() {
        return TOP_LEVEL_TAGS;
    }

    @Override
    protected List<String> ignoredElementNames() {
        // No element names are ignored.
        return Collections.emptyList();
    }

    private final class PhrasebookTopicHandler extends AbstractElementHandler {
        private static final String ELEMENT_NAME = "phrasebook_topic";

        private final String idAttribute = "id";
        private final String languageAttribute = "language";

        @Override
        public String elementName() {
            return ELEMENT_NAME;
        }

        @Override
        public void startElement(String namespaceURI, String name, String elemName, Attributes atts) {
            // The flag is set first so that localization entries inside the topic are routed to
            // topicTexts. getValue returns null for an absent attribute, which is why each value
            // is passed through orEmpty.
            inTopic = true;
            topicId = orEmpty(atts.getValue(idAttribute));
            topicLanguage = orEmpty(atts.getValue(languageAttribute));
        }

        @Override
        public boolean endElement(String namespaceURI, String name, String elemName) {
            // The topic is reported before it is reset, because reset clears the lists; the copies
            // made in notifyTopicComplete keep the listener's data intact after the clear.
            notifyTopicComplete();
            resetTopic();
            inTopic = false;
            return true;
        }

        private void notifyTopicComplete() {
            listener.onReportReady(new ConfigResponse(topicId, topicLanguage, new HashMap<String, String>(topicTexts),
                    new ArrayList<ParsedResponse>(subtopics)));
        }

        private void resetTopic() {
            topicId = "";
            topicLanguage = "";
            topicTexts.clear();
            subtopics.clear();
        }
    }

    private final class SubtopicHandler extends AbstractElementHandler {
        private static final String ELEMENT_NAME = "subtopic";

        private final String idAttribute = "id";
        private final String indexAttribute = "index";

        @Override
        public String elementName() {
            return ELEMENT_NAME;
        }

        @Override
        public void startElement(String namespaceURI, String name, String elemName, Attributes atts) {
            inSubtopic = true;
            subtopicId = orEmpty(atts.getValue(idAttribute));
            subtopicIndex = toInt(atts.getValue(indexAttribute));
        }

        @Override
        public boolean endElement(String namespaceURI, String name, String elemName) {
            // The record includes every act that closed since the last subtopic ended. An act that
            // closes outside any subtopic stays in acts and is attached to the next subtopic that
            // closes.
            saveSubtopic();
            resetSubtopic();
            inSubtopic = false;
            return true;
        }

        private void saveSubtopic() {
            // Copies the map and the list, so resetSubtopic's clear does not empty the saved
            // record.
            subtopics.add(new ParsedResponse(subtopicId, subtopicIndex,
                    new HashMap<String, String>(subtopicTexts), new ArrayList<ActEntry>(acts)));
        }

        private void resetSubtopic() {
            subtopicId = "";
            subtopicIndex = 0;
            subtopicTexts.clear();
            acts.clear();
        }
    }

    private final class ActHandler extends AbstractElementHandler {
        private static final String ELEMENT_NAME = "act";

        private final String idAttribute = "id";
        private final String indexAttribute = "index";

        @Override
        protected String elementName() {
            return ELEMENT_NAME;
        }

        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
            inAct = true;
            actId = orEmpty(atts.getValue(idAttribute));
            actIndex = toInt(atts.getValue(indexAttribute));
        }

        @Override
        public boolean endElement(String namespaceURI, String localName, String qName) {
            saveAct();
            resetAct();
            inAct = false;
            return true;
        }

        private void saveAct() {
            // Argument order is id, index, scripts, texts, sound, image, words. The strings are
            // stored directly, and the collections are copied before resetAct clears them.
            acts.add(new ActEntry(actId, actIndex, new ArrayList<ScriptEntry>(scripts),
                    new HashMap<String, String>(actTexts), soundResource, imageResource,
                    new ArrayList<ApiWord>(alignmentWords)));
        }

        private void resetAct() {
            actId = "";
            actIndex = 0;
            scripts.clear();
            actTexts.clear();
            // Both resources return to "", so an act without image or sound does not inherit the
            // previous act's values.
            imageResource = "";
            soundResource = "";
            alignmentWords.clear();
        }
    }

    private final class LocalizationHandler extends LocalizationXmlHandler {

        // Texts go to the innermost element that is currently open.
        @Override
        protected void onKeyValue(String key, String value) {
            // Checks run innermost first: inside an act within a subtopic, both flags are true,
            // but the entry goes only to actTexts. Entries outside any open level are dropped, and
            // a repeated key overwrites the earlier value.
            if (inAct) {
                actTexts.put(key, value);
            } else if (inSubtopic) {
                subtopicTexts.put(key, value);
            } else if (inTopic) {
                topicTexts.put(key, value);
            }
        }
    }

    private final class ScriptHandler extends AbstractElementHandler {
        private static final String ELEMENT_NAME = "script";
        private static final String NAME_ATTRIBUTE = "name";

        /**
         * SAX may deliver one text node across several characters calls, so the pieces are
         * collected here and joined when the element closes.
         */
        private final StringBuilder textBuilder = new StringBuilder();

        @Override
        public String elementName() {
            return ELEMENT_NAME;
        }

        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
            scriptName = orEmpty(atts.getValue(NAME_ATTRIBUTE));
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            textBuilder.append(ch, start, length);
        }

        @Override
        public boolean endElement(String namespaceURI, String localName, String qName) {
            // Trimming removes surrounding whitespace, so "\n  Hello \n" becomes "Hello". The
            // script joins the current scripts list whether or not an act is open.
            scripts.add(new ScriptEntry(scriptName, textBuilder.toString().trim()));
            resetScript();
            return true;
        }

        private void resetScript() {
            // setLength(0) empties the builder for reuse by the next script.
            textBuilder.setLength(0);
            scriptName = "";
        }
    }

    private final class ImageHandler extends AbstractElementHandler {
        private static final String ELEMENT_NAME = "image";
        private static final String RENDERING_ELEMENT = "rendering";
        private static final String RESOURCE_ATTRIBUTE = "resource";

        @Override
        public boolean matchesElement(String localName) {
            // Also matching rendering lets this handler receive the child element's events. The
            // match here ignores case, but startElement compares qName exactly, so only a
            // lowercase rendering tag sets the resource.
            return ELEMENT_NAME.equalsIgnoreCase(localName) || RENDERING_ELEMENT.equalsIgnoreCase(localName);
        }

        @Override
        public String elementName() {
            return ELEMENT_NAME;
        }

        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
            if (RENDERING_ELEMENT.equals(qName)) {
                // A later rendering in the same act overwrites the earlier value.
                imageResource = afterLastColon(orEmpty(atts.getValue(RESOURCE_ATTRIBUTE)));
            }
        }

        @Override
        public boolean endElement(String namespaceURI, String localName, String qName) {
            // Returns true only when the image element itself closes, in any case, and false when
            // a nested rendering closes.
            return ELEMENT_NAME.equalsIgnoreCase(qName);
        }
    }

    private final class SoundHandler extends AbstractElementHandler {
        private static final String ELEMENT_NAME = "sound";
        private static final String RENDERING_ELEMENT = "rendering";
        private static final String RESOURCE_ATTRIBUTE = "resource";

        @Override
        public boolean matchesElement(String localName) {
            return ELEMENT_NAME.equalsIgnoreCase(localName) || RENDERING_ELEMENT.equalsIgnoreCase(localName);
        }

        @Override
        public String elementName() {
            return ELEMENT_NAME;
        }

        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
            if (RENDERING_ELEMENT.equals(qName)) {
                // As with images, the last rendering inside an act wins.
                soundResource = afterLastColon(orEmpty(atts.getValue(RESOURCE_ATTRIBUTE)));
            }
        }

        @Override
        public boolean endElement(String namespaceURI, String localName, String qName) {
            return ELEMENT_NAME.equalsIgnoreCase(qName);
        }
    }

    private final class AlignmentHandler extends AbstractElementHandler {
        private static final String ELEMENT_NAME = "alignment";
        private static final String WORD_ELEMENT = "word";
        private static final String TEXT_ATTRIBUTE = "text";
        private static final String BEGIN_TIME_ATTRIBUTE = "bTime";
        private static final String END_TIME_ATTRIBUTE = "eTime";

        @Override
        public boolean matchesElement(String localName) {
            return ELEMENT_NAME.equalsIgnoreCase(localName) || WORD_ELEMENT.equalsIgnoreCase(localName);
        }

        @Override
        public String elementName() {
            return ELEMENT_NAME;
        }

        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
            if (WORD_ELEMENT.equals(qName)) {
                alignmentWords.add(new ApiWord(orEmpty(atts.getValue(TEXT_ATTRIBUTE)),
                        toDouble(atts.getValue(BEGIN_TIME_ATTRIBUTE)), toDouble(atts.getValue(END_TIME_ATTRIBUTE))));
            }
        }

        @Override
        public boolean endElement(String namespaceURI, String localName, String qName) {
            // Returns true only when the alignment element itself closes, not for its word
            // children.
            return ELEMENT_NAME.equalsIgnoreCase(qName);
        }
    }
}
