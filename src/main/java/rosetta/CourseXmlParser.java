/*
 * SAX handler that turns a course XML document into TrainingPlanGroup objects passed to a
 * ParseListener. Each element kind gets a small inner handler, and all of them read and write the
 * outer parser's fields, so the document's nesting order decides what ends up in each result. A
 * level, unit or lesson start records its number; a path end stores its id in one of three slots
 * by type; a lesson end snapshots the current numbers and ids into a ProgressResult; a
 * mobile_course end emits the collected lessons as one group.
 */
package rosetta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

import com.galneno.data_common.AbstractElementHandler;
import com.galneno.data_common.BaseXmlHandler;
import com.galneno.data_common.ElementHandler;

public final class CourseXmlParser extends BaseXmlHandler {
    /**
     * Static lists are shared by every parser instance and are returned as is by
     * requiredElementNames and ignoredElementNames.
     */
    private static final List<String> tagNames = new ArrayList();
    private static final List<String> ignoredTagNames = new ArrayList();
    private final ParseListener<TrainingPlanGroup> listener;
    private String courseTitle = "";
    private String courseProduct = "";
    /**
     * Lessons of the current mobile_course; replaced, not cleared, after each group is emitted.
     */
    private List<ProgressResult> lessons = new ArrayList();
    /**
     * -1 marks a number outside any open element of that kind, so a lesson outside a unit is
     * recorded with unit -1.
     */
    private int levelNumber = -1;
    private int unitNumber = -1;
    private int lessonNumber = -1;
    /**
     * Path ids for the lesson being read; reset to empty after each lesson end so they do not leak
     * into the next lesson.
     */
    private String pronunciationId = "";
    private String vocabularyId = "";
    private String speakingId = "";

    public CourseXmlParser(AnalyticsLogger2 logSink, ParseListener<TrainingPlanGroup> listener) {
        super(logSink);
        this.listener = listener;
    }

    private final class LessonHandler extends AbstractElementHandler {
        private LessonHandler() {
        }

        @Override
        protected String elementName() {
            return "lesson";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) {
            CourseXmlParser.this.lessonNumber = CourseXmlParser.this.toInt(atts.getValue("number"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // Adding before resetting is required; reversing the two would record -1 and empty ids
            // for every lesson.
            addLesson();
            resetLessonState();
            return true;
        }

        private void addLesson() {
            // Uses whatever path ids were stored before this end tag, which includes any path that
            // ended after the previous lesson but outside any lesson.
            CourseXmlParser.this.lessons.add(new ProgressResult(CourseXmlParser.this.levelNumber, CourseXmlParser.this.lessonNumber, CourseXmlParser.this.unitNumber, CourseXmlParser.this.pronunciationId, CourseXmlParser.this.vocabularyId, CourseXmlParser.this.speakingId));
        }

        private void resetLessonState() {
            CourseXmlParser.this.lessonNumber = -1;
            CourseXmlParser.this.pronunciationId = "";
            CourseXmlParser.this.vocabularyId = "";
            CourseXmlParser.this.speakingId = "";
        }
    }

    private final class LevelHandler extends AbstractElementHandler {
        private LevelHandler() {
        }

        @Override
        protected String elementName() {
            return "level";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) {
            CourseXmlParser.this.levelNumber = CourseXmlParser.this.toInt(atts.getValue("number"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // Clearing on end means a lesson placed after a level closes is recorded with level
            // -1.
            CourseXmlParser.this.levelNumber = -1;
            return true;
        }
    }

    private final class MobileCourseHandler extends AbstractElementHandler {
        private MobileCourseHandler() {
        }

        @Override
        protected String elementName() {
            return "mobile_course";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) {
            CourseXmlParser.this.courseTitle = CourseXmlParser.this.orEmpty(atts.getValue("title"));
            CourseXmlParser.this.courseProduct = CourseXmlParser.this.orEmpty(atts.getValue("product"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // The group is built from the title and product recorded at the matching start, so a
            // second mobile_course overwrites them before its own end.
            CourseXmlParser.this.listener.onParsed(new TrainingPlanGroup(CourseXmlParser.this.courseTitle, CourseXmlParser.this.courseProduct, CourseXmlParser.this.lessons));
            // A new list is assigned rather than clearing the old one, so the list handed to the
            // listener is not touched by later parsing.
            CourseXmlParser.this.lessons = new ArrayList();
            return true;
        }
    }

    private final class PathHandler extends AbstractElementHandler {
        private String pathId;
        private String pathType;

        private PathHandler() {
        }

        @Override
        protected String elementName() {
            return "path";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) {
            // State lives on this handler, not on the parser, because only the path's own end tag
            // needs the id and type.
            this.pathId = CourseXmlParser.this.orEmpty(atts.getValue("id"));
            this.pathType = CourseXmlParser.this.orEmpty(atts.getValue("type"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // String switch in hash form: the hash picks a case and equals confirms the text, so a
            // colliding hash still falls through to index -1.
            String str = this.pathType;
            int index = -1;
            switch (str.hashCode()) {
                case -1699761355:
                    if (str.equals("PRONUNCIATION")) {
                        index = 0;
                        break;
                    }
                    break;
                case -1352032560:
                    if (str.equals("SPEAKING")) {
                        index = 2;
                        break;
                    }
                    break;
                case -442549018:
                    if (str.equals("VOCABULARY")) {
                        index = 1;
                        break;
                    }
                    break;
            }
            // Any type other than the three names leaves all slots unchanged; a later path of the
            // same type within a lesson overwrites the earlier id.
            switch (index) {
                case 0:
                    CourseXmlParser.this.pronunciationId = this.pathId;
                    break;
                case 1:
                    CourseXmlParser.this.vocabularyId = this.pathId;
                    break;
                case 2:
                    CourseXmlParser.this.speakingId = this.pathId;
                    break;
            }
            return true;
        }
    }

    private final class UnitHandler extends AbstractElementHandler {
        private UnitHandler() {
        }

        @Override
        protected String elementName() {
            return "unit";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) {
            CourseXmlParser.this.unitNumber = CourseXmlParser.this.toInt(atts.getValue("number"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // Same reset pattern as levels: lessons after the unit closes get unit -1.
            CourseXmlParser.this.unitNumber = -1;
            return true;
        }
    }

    /**
     * Each parse setup gets fresh handlers, but they all share this parser's fields, so one
     * instance should parse one stream at a time.
     */
    @Override
    protected Map<String, ElementHandler> elementHandlers() {
        // Each key must equal the matching handler's elementName. Every call builds new handler
        // instances.
        Map<String, ElementHandler> map = new HashMap<>(5);
        map.put("mobile_course", new MobileCourseHandler());
        map.put("level", new LevelHandler());
        map.put("unit", new UnitHandler());
        map.put("lesson", new LessonHandler());
        map.put("path", new PathHandler());
        return map;
    }

    @Override
    protected List<String> requiredElementNames() {
        return tagNames;
    }

    @Override
    protected List<String> ignoredElementNames() {
        return ignoredTagNames;
    }
}
