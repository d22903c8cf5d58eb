/*
 * Builds LessonData from course player XML through per-element handlers that share the outer
 * parser's current* fields. A path start tag fixes the path type. Script, sound and image start
 * tags each store their id attribute, and text elements collect character data. An act end tag
 * packs those four values into a LessonAct, appends it and resets them. The path end tag hands the
 * type and the collected acts to the callback, so values set before an act closes belong to that
 * act.
 */
package rosetta;

import com.galneno.core.utils.StringHelper;
import com.galneno.data_common.AbstractElementHandler;
import com.galneno.data_common.BaseXmlHandler;
import com.galneno.data_common.ElementHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

public final class MobileCoursePlayerXmlParser extends BaseXmlHandler {

    /**
     * Returned by ignoredElementNames; this class adds no entries to it, and requiredTagNames is
     * handled the same way.
     */
    private static final List<String> ignoredTagNames = new ArrayList();

    private static final List<String> requiredTagNames = new ArrayList();

    /**
     * Receives the LessonData each time a path element closes.
     */
    private final ValueConsumer<LessonData> callback;

    private String currentPathType = "";

    /**
     * Filled by ActTag in document order and passed whole into LessonData.
     */
    private List<LessonAct> currentActs = new ArrayList();

    /**
     * Holds a value for the act being read, as do currentText, currentSound and currentImage.
     * ActTag resets all four to empty after each act, so an act missing one of them gets an empty
     * string.
     */
    private String currentScript = "";

    private String currentText = "";

    private String currentSound = "";

    private String currentImage = "";

    private final StringHelper textNormalizer;

    @Override
    protected Map<String, ElementHandler> elementHandlers() {
        // Keys must equal each handler's elementName. There are nine handlers, which sets the
        // initial capacity.
        Map map = new HashMap(9);
        map.put("mobilecourseplayerpath", new PathTag());
        map.put("acts", new ActsTag());
        map.put("act", new ActTag());
        map.put("scripts", new ScriptsTag());
        map.put("script", new ScriptTag());
        map.put("text", new TextTag());
        map.put("sound", new SoundTag());
        map.put("image", new ImageTag());
        map.put("speechtail", new SpeechTailTag());
        return map;
    }

    @Override
    protected List<String> ignoredElementNames() {
        return ignoredTagNames;
    }

    @Override
    protected List<String> requiredElementNames() {
        return requiredTagNames;
    }

    public MobileCoursePlayerXmlParser(AnalyticsLogger2 logSink, ValueConsumer<LessonData> callback,
                                       StringHelper textNormalizer) {
        super(logSink);
        this.callback = callback;
        this.textNormalizer = textNormalizer;
    }

    private final class PathTag extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "mobilecourseplayerpath";
        }

        @Override
        public void startElement(String s, String s1, String s2, Attributes attributes) {
            // Only the path start tag sets the type, so it stays empty until then.
            currentPathType = resolvePathType(attributes);
        }

        @Override
        public boolean endElement(String s, String s1, String s2) {
            callback.accept(new LessonData(currentPathType, currentActs));
            return true;
        }

        // Uses the "type" attribute, or derives the type from "pathID" when it is blank
        private String resolvePathType(Attributes attributes) {
            String type = MobileCoursePlayerXmlParser.this.orEmpty(attributes.getValue("type"));
            if (textNormalizer.isBlank(type)) {
                return mapPathType(MobileCoursePlayerXmlParser.this.orEmpty(attributes.getValue("pathID")));
            }
            return type;
        }

        private String mapPathType(String id) {
            // Matches by substring after uppercasing, checked in this order. An id such as
            // path_vocabulary_2 gives VOCABULARY, one containing both PRONUNCIATION and SPEAKING
            // gives PRONUNCIATION, and no match gives an empty type.
            String uppercaseId = id.toUpperCase();
            if (uppercaseId.contains("PRONUNCIATION")) {
                return "PRONUNCIATION";
            }
            if (uppercaseId.contains("VOCABULARY")) {
                return "VOCABULARY";
            }
            if (uppercaseId.contains("SPEAKING")) {
                return "SPEAKING";
            }
            return "";
        }
    }

    /**
     * Overrides only elementName, so acts elements get the inherited handler behaviour; ScriptsTag
     * and SpeechTailTag do the same.
     */
    private final class ActsTag extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "acts";
        }
    }

    private final class ActTag extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "act";
        }

        @Override
        public boolean endElement(String s, String s1, String s2) {
            // Snapshots the current values into a new act before clearing them for the next act.
            currentActs.add(new LessonAct(currentScript, currentText, currentSound, currentImage));
            currentScript = "";
            currentText = "";
            currentSound = "";
            currentImage = "";
            return true;
        }
    }

    private final class ScriptsTag extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "scripts";
        }
    }

    private final class ScriptTag extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "script";
        }

        @Override
        public void startElement(String s, String s1, String s2, Attributes attributes) {
            // Only the id attribute is kept, and it replaces any earlier script id within the same
            // act.
            currentScript = MobileCoursePlayerXmlParser.this.orEmpty(attributes.getValue("id"));
        }
    }

    private final class TextTag extends AbstractElementHandler {
        /**
         * Character data can arrive in several characters calls for one element, so it is
         * collected here and read only at the end tag.
         */
        private final StringBuilder textBuffer = new StringBuilder();

        @Override
        protected String elementName() {
            return "text";
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            super.characters(ch, start, length);
            textBuffer.append(ch, start, length);
        }

        @Override
        public boolean endElement(String s, String s1, String s2) {
            // Whitespace is normalized after all chunks are joined, so runs split across chunks
            // are handled together.
            currentText = textBuffer.toString();
            currentText = textNormalizer.normalizeWhitespace(currentText);
            // Clears the buffer so the next text element starts empty.
            textBuffer.setLength(0);
            return true;
        }
    }

    private final class SoundTag extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "sound";
        }

        @Override
        public void startElement(String s, String s1, String s2, Attributes attributes) {
            // As in ScriptTag, the id attribute becomes the act's sound; ImageTag does the same
            // for the image.
            currentSound = MobileCoursePlayerXmlParser.this.orEmpty(attributes.getValue("id"));
        }
    }

    private final class ImageTag extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "image";
        }

        @Override
        public void startElement(String s, String s1, String s2, Attributes attributes) {
            currentImage = MobileCoursePlayerXmlParser.this.orEmpty(attributes.getValue("id"));
        }
    }

    private final class SpeechTailTag extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "speechtail";
        }
    }
}
