/*
 * Parses a course-content XML stream into per-locale collections of instruction, path-type,
 * heading and title items, and hands the full list to a listener when the audio_intros element
 * closes. elementHandlers maps each element name to an inner handler. The text and media_uri
 * handlers write the shared text and mediaUri fields, and each item handler reads those two fields
 * when its own element closes and then clears them. Item handlers add to the current locale's maps
 * and lists, and the locale handler bundles them into a LessonContent3 and swaps in fresh
 * containers. Text and media_uri must therefore close inside their item, before the item closes.
 */
package rosetta;

import com.galneno.core.utils.Pair2;
import com.galneno.data_common.AbstractElementHandler;
import com.galneno.data_common.BaseXmlHandler;
import com.galneno.data_common.ElementHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

public final class CourseContentParser extends BaseXmlHandler {
    /**
     * Names also accepted by TaggedValueHandler.matchesElement and returned from
     * requiredElementNames.
     */
    private static final List<String> MediaTagNames = Arrays.asList("sound", "original_media_uri");
    private static final List<String> EmptyTags = new ArrayList();
    /**
     * Grows by one LessonContent3 per closed locale element and is never reset here, so the
     * listener receives every locale parsed so far.
     */
    private List<LessonContent3> locales = new LinkedList();
    /**
     * Set from the iso attribute of the open locale element and emptied again when that locale
     * closes.
     */
    private String localeCode = "";
    /**
     * Current locale's instruction items keyed by display name, each holding text and media URI;
     * LinkedHashMap keeps first-insertion order, and a repeated key replaces the value.
     */
    private Map<String, Pair2<String, String>> instructionItems = new LinkedHashMap();
    private Map<String, Pair2<String, String>> pathTypeItems = new LinkedHashMap();
    /**
     * Items for the current locale, filled by the heading and title handlers and replaced by
     * LocaleHandler.resetLocale.
     */
    private List<StringPair11> unitHeadings = new ArrayList();
    private List<LessonUnit> lessonHeadings = new ArrayList();
    private List<AudioIntroUnit> unitTitles = new ArrayList();
    private List<AudioIntroLesson> lessonTitles = new ArrayList();
    /**
     * Last text and media URI collected; written by TextHandler and MediaUriHandler, then read and
     * reset by whichever item handler closes next.
     */
    private String text = "";
    private String mediaUri = "";
    private final ValueConsumer<ItemListHolder> audioIntrosListener;

    /**
     * Chooses which map TaggedValueHandler.storeValue writes to; NONE stores nothing.
     */
    private enum ItemKind {
        INSTRUCTION,
        PATH_TYPE,
        NONE
    }

    /**
     * Top-level handler whose end publishes the collected locales; its start does nothing.
     */
    private final class AudioIntrosHandler extends AbstractElementHandler {
        private AudioIntrosHandler() {
        }

        @Override
        protected String elementName() {
            return "audio_intros";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // Wraps the locales list that LocaleHandler has filled, so every locale must close
            // before audio_intros does.
            CourseContentParser.this.audioIntrosListener.accept(new ItemListHolder(CourseContentParser.this.locales));
            return true;
        }

        @Override
        public boolean matchesElement(String name) {
            return "audio_intros".equalsIgnoreCase(name);
        }
    }

    /**
     * Container handlers such as this one only supply an element name and add no callbacks of
     * their own.
     */
    private final class LocalesHandler extends AbstractElementHandler {
        @Override
        protected String elementName() {
            return "locales";
        }
    }

    private final class LocaleHandler extends AbstractElementHandler {
        private LocaleHandler() {
        }

        @Override
        protected String elementName() {
            return "locale";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            CourseContentParser courseContentParser = CourseContentParser.this;
            // Reads the iso attribute through orEmpty; the code is kept until this locale closes.
            courseContentParser.localeCode = courseContentParser.orEmpty(attributes.getValue("iso"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // Order matters: the current containers are added first and only then replaced,
            // otherwise the locale would be saved with empty ones.
            addLocale();
            resetLocale();
            return true;
        }

        private void addLocale() {
            CourseContentParser.this.locales.add(new LessonContent3(CourseContentParser.this.localeCode, CourseContentParser.this.instructionItems, CourseContentParser.this.pathTypeItems, CourseContentParser.this.unitHeadings, CourseContentParser.this.lessonHeadings, CourseContentParser.this.unitTitles, CourseContentParser.this.lessonTitles));
        }

        /**
         * Assigns new containers instead of clearing the old ones, so the ones already passed to
         * the saved LessonContent3 are not modified by this parser when the next locale fills up.
         */
        private void resetLocale() {
            CourseContentParser.this.localeCode = "";
            CourseContentParser.this.instructionItems = new LinkedHashMap();
            CourseContentParser.this.pathTypeItems = new LinkedHashMap();
            CourseContentParser.this.unitHeadings = new ArrayList();
            CourseContentParser.this.lessonHeadings = new ArrayList();
            CourseContentParser.this.unitTitles = new ArrayList();
            CourseContentParser.this.lessonTitles = new ArrayList();
        }

        @Override
        public boolean matchesElement(String name) {
            return "locale".equalsIgnoreCase(name);
        }
    }

    private final class InstructionsHandler extends AbstractElementHandler {
        public InstructionsHandler() {
        }

        @Override
        protected String elementName() {
            return "instructions";
        }
    }

    private final class PathTypesHandler extends AbstractElementHandler {
        public PathTypesHandler() {
        }

        @Override
        protected String elementName() {
            return "path_types";
        }
    }

    private final class TextHandler extends AbstractElementHandler {
        /**
         * One TextHandler is registered, so this buffer is reused across all text elements and
         * must be emptied after each one.
         */
        private final StringBuilder textBuffer;

        private TextHandler() {
            this.textBuffer = new StringBuilder();
        }

        @Override
        protected String elementName() {
            return "text";
        }

        @Override
        public void characters(char[] chars, int offset, int count) {
            super.characters(chars, offset, count);
            // SAX may deliver one element's text in several chunks, so the chunks are appended
            // here and joined only at endElement.
            this.textBuffer.append(chars, offset, count);
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            CourseContentParser.this.text = this.textBuffer.toString();
            // Cleared after storing so the next text element starts empty instead of carrying this
            // value.
            this.textBuffer.setLength(0);
            return true;
        }
    }

    private final class MediaUriHandler extends AbstractElementHandler {
        private final StringBuilder mediaUriBuffer;

        private MediaUriHandler() {
            this.mediaUriBuffer = new StringBuilder();
        }

        @Override
        protected String elementName() {
            return "media_uri";
        }

        @Override
        public void characters(char[] chars, int offset, int count) {
            super.characters(chars, offset, count);
            this.mediaUriBuffer.append(chars, offset, count);
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // Drops the first 11 characters of the collected value
            this.mediaUriBuffer.replace(0, 11, "");
            // StringBuilder.replace clamps the end index, so a value of 11 characters or fewer
            // becomes empty; a 15-character value keeps its last 4.
            CourseContentParser.this.mediaUri = this.mediaUriBuffer.toString();
            // Cleared so the next media_uri element does not append to this one.
            this.mediaUriBuffer.setLength(0);
            return true;
        }
    }

    private final class UnitHeadingsHandler extends AbstractElementHandler {
        public UnitHeadingsHandler() {
        }

        @Override
        protected String elementName() {
            return "unit_headings";
        }
    }

    private final class UnitHeadingHandler extends AbstractElementHandler {
        /**
         * Set at startElement and zeroed in reset; a missing unit attribute gives whatever toInt
         * yields for null.
         */
        private int unitNumber;

        private UnitHeadingHandler() {
        }

        @Override
        protected String elementName() {
            return "unit_heading";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            // The unit number comes from the unit attribute via toInt and is paired with the text
            // and media URI gathered inside this element.
            this.unitNumber = CourseContentParser.this.toInt(attributes.getValue("unit"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            addUnitHeading();
            reset();
            return true;
        }

        private void addUnitHeading() {
            // Reads the shared text and mediaUri left by the nested text and media_uri elements.
            CourseContentParser.this.unitHeadings.add(new StringPair11(CourseContentParser.this.text, CourseContentParser.this.mediaUri, this.unitNumber));
        }

        /**
         * Clearing the shared fields keeps this item's text and URI from leaking into the next
         * item that lacks its own children.
         */
        private void reset() {
            CourseContentParser.this.text = "";
            CourseContentParser.this.mediaUri = "";
            this.unitNumber = 0;
        }
    }

    private final class LessonHeadingsHandler extends AbstractElementHandler {
        public LessonHeadingsHandler() {
        }

        @Override
        protected String elementName() {
            return "lesson_headings";
        }
    }

    private final class LessonHeadingHandler extends AbstractElementHandler {
        private int lessonNumber;

        private LessonHeadingHandler() {
        }

        @Override
        protected String elementName() {
            return "lesson_heading";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            this.lessonNumber = CourseContentParser.this.toInt(attributes.getValue("lesson"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            addLessonHeading();
            reset();
            return true;
        }

        private void addLessonHeading() {
            // Same pattern as unit headings, but keyed by the lesson attribute and stored as
            // LessonUnit.
            CourseContentParser.this.lessonHeadings.add(new LessonUnit(CourseContentParser.this.text, CourseContentParser.this.mediaUri, this.lessonNumber));
        }

        private void reset() {
            CourseContentParser.this.text = "";
            CourseContentParser.this.mediaUri = "";
            this.lessonNumber = 0;
        }
    }

    private final class UnitTitlesHandler extends AbstractElementHandler {
        public UnitTitlesHandler() {
        }

        @Override
        protected String elementName() {
            return "unit_titles";
        }
    }

    private final class UnitTitleHandler extends AbstractElementHandler {
        private int unitNumber;

        private UnitTitleHandler() {
        }

        @Override
        protected String elementName() {
            return "unit_title";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            this.unitNumber = CourseContentParser.this.toInt(attributes.getValue("unit"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            addUnitTitle();
            reset();
            return true;
        }

        private void addUnitTitle() {
            // Stored as AudioIntroUnit with the unit number taken at startElement.
            CourseContentParser.this.unitTitles.add(new AudioIntroUnit(CourseContentParser.this.text, CourseContentParser.this.mediaUri, this.unitNumber));
        }

        private void reset() {
            CourseContentParser.this.text = "";
            CourseContentParser.this.mediaUri = "";
            this.unitNumber = 0;
        }
    }

    private final class LessonTitlesHandler extends AbstractElementHandler {
        public LessonTitlesHandler() {
        }

        @Override
        protected String elementName() {
            return "lesson_titles";
        }
    }

    private final class LessonTitleHandler extends AbstractElementHandler {
        private int lessonNumber;
        private int unitNumber;

        private LessonTitleHandler() {
        }

        @Override
        protected String elementName() {
            return "lesson_title";
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            // Both numbers are read afresh from attributes at every start, so each title gets its
            // own unit and lesson values.
            this.unitNumber = CourseContentParser.this.toInt(attributes.getValue("unit"));
            this.lessonNumber = CourseContentParser.this.toInt(attributes.getValue("lesson"));
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            addLessonTitle();
            reset();
            return true;
        }

        private void addLessonTitle() {
            // AudioIntroLesson takes text, unit, lesson and then the media URI, an order unlike
            // the other item types.
            CourseContentParser.this.lessonTitles.add(new AudioIntroLesson(CourseContentParser.this.text, this.unitNumber, this.lessonNumber, CourseContentParser.this.mediaUri));
        }

        private void reset() {
            CourseContentParser.this.text = "";
            CourseContentParser.this.mediaUri = "";
            this.unitNumber = 0;
        }
    }

    /**
     * Handles one named instruction or path-type element; each one is registered once in
     * elementHandlers with its ItemKind.
     */
    final class TaggedValueHandler extends AbstractElementHandler {
        private final String elementName;
        private final ItemKind itemType;

        public TaggedValueHandler(String elementName, ItemKind itemType) {
            this.elementName = elementName;
            this.itemType = itemType;
        }

        @Override
        protected String elementName() {
            return this.elementName;
        }

        @Override
        public boolean matchesElement(String name) {
            // Besides its own name, also answers true for sound and original_media_uri, the two
            // names in MediaTagNames.
            return this.elementName.equalsIgnoreCase(name) || "sound".equalsIgnoreCase(name) || "original_media_uri".equalsIgnoreCase(name);
        }

        @Override
        public boolean endElement(String uri, String localName, String qName) {
            // Stores only when its own element closes; for a closing sound or original_media_uri
            // it stores nothing and returns false.
            if (this.elementName.equalsIgnoreCase(qName)) {
                storeValue();
                resetText();
            }
            return this.elementName.equalsIgnoreCase(qName);
        }

        private void storeValue() {
            switch (this.itemType) {
                case INSTRUCTION:
                    // Keyed by the display form from resolveName; a second element of the same
                    // name replaces the earlier pair.
                    CourseContentParser.this.instructionItems.put(resolveName(), new Pair2<>(CourseContentParser.this.text, CourseContentParser.this.mediaUri));
                    return;
                case PATH_TYPE:
                    CourseContentParser.this.pathTypeItems.put(resolveName(), new Pair2<>(CourseContentParser.this.text, CourseContentParser.this.mediaUri));
                    return;
                default:
                    return;
            }
        }

        // Maps the element name to its display form
        private String resolveName() {
            char nameIndex;
            String name = this.elementName;
            // A string switch in hash-then-equals form: the hash picks a case, equals rules out
            // another string with the same hash, and 65535 marks no match. For example
            // listen_and_repeat lands in the 778040955 case, gets index 1 and returns listen and
            // repeat.
            switch (name.hashCode()) {
                case -2134659376:
                    if (name.equals("speaking")) {
                        nameIndex = 5;
                        break;
                    }
                    nameIndex = 65535;
                    break;
                case -1731720439:
                    if (name.equals("single_tone")) {
                        nameIndex = 2;
                        break;
                    }
                    nameIndex = 65535;
                    break;
                case -927641370:
                    if (name.equals("vocabulary")) {
                        nameIndex = 4;
                        break;
                    }
                    nameIndex = 65535;
                    break;
                case -628795981:
                    if (name.equals("countdown_tones")) {
                        nameIndex = 0;
                        break;
                    }
                    nameIndex = 65535;
                    break;
                case -521036971:
                    if (name.equals("pronunciation")) {
                        nameIndex = 3;
                        break;
                    }
                    nameIndex = 65535;
                    break;
                case 778040955:
                    if (name.equals("listen_and_repeat")) {
                        nameIndex = 1;
                        break;
                    }
                    nameIndex = 65535;
                    break;
                default:
                    nameIndex = 65535;
                    break;
            }
            if (nameIndex == 0) {
                return "countdown tones";
            }
            if (nameIndex == 1) {
                return "listen and repeat";
            }
            if (nameIndex == 2) {
                return "single tone";
            }
            if (nameIndex == 3) {
                return "pronunciation";
            }
            if (nameIndex == 4) {
                return "vocabulary";
            }
            // Any name outside the six registered ones yields the empty string, which storeValue
            // would then use as the map key.
            if (nameIndex != 5) {
                return "";
            }
            return "speaking";
        }

        /**
         * Runs only after storeValue, so the pair is saved before the shared fields are emptied.
         */
        private void resetText() {
            CourseContentParser.this.text = "";
            CourseContentParser.this.mediaUri = "";
        }
    }

    /**
     * The listener is kept for AudioIntrosHandler, which calls it each time an audio_intros
     * element closes.
     */
    public CourseContentParser(AnalyticsLogger2 firebaseRemoteConfig, ValueConsumer<ItemListHolder> audioIntrosListener) {
        super(firebaseRemoteConfig);
        this.audioIntrosListener = audioIntrosListener;
    }

    @Override
    protected Map<String, ElementHandler> elementHandlers() {
        // Capacity 21 equals the number of handlers registered below. Each call builds new handler
        // instances, whose per-item fields such as unitNumber start at zero.
        Map<String, ElementHandler> handlerFactoryMap = new androidx.collection.ArrayMap(21);
        handlerFactoryMap.put("audio_intros", new AudioIntrosHandler());
        handlerFactoryMap.put("locales", new LocalesHandler());
        handlerFactoryMap.put("locale", new LocaleHandler());
        handlerFactoryMap.put("instructions", new InstructionsHandler());
        handlerFactoryMap.put("path_types", new PathTypesHandler());
        // The first three names below feed instructionItems and the next three feed pathTypeItems.
        handlerFactoryMap.put("listen_and_repeat", new TaggedValueHandler("listen_and_repeat", ItemKind.INSTRUCTION));
        handlerFactoryMap.put("single_tone", new TaggedValueHandler("single_tone", ItemKind.INSTRUCTION));
        handlerFactoryMap.put("countdown_tones", new TaggedValueHandler("countdown_tones", ItemKind.INSTRUCTION));
        handlerFactoryMap.put("vocabulary", new TaggedValueHandler("vocabulary", ItemKind.PATH_TYPE));
        handlerFactoryMap.put("speaking", new TaggedValueHandler("speaking", ItemKind.PATH_TYPE));
        handlerFactoryMap.put("pronunciation", new TaggedValueHandler("pronunciation", ItemKind.PATH_TYPE));
        handlerFactoryMap.put("unit_headings", new UnitHeadingsHandler());
        handlerFactoryMap.put("unit_heading", new UnitHeadingHandler());
        handlerFactoryMap.put("lesson_headings", new LessonHeadingsHandler());
        handlerFactoryMap.put("lesson_heading", new LessonHeadingHandler());
        handlerFactoryMap.put("unit_titles", new UnitTitlesHandler());
        handlerFactoryMap.put("unit_title", new UnitTitleHandler());
        handlerFactoryMap.put("lesson_titles", new LessonTitlesHandler());
        handlerFactoryMap.put("lesson_title", new LessonTitleHandler());
        handlerFactoryMap.put("text", new TextHandler());
        handlerFactoryMap.put("media_uri", new MediaUriHandler());
        return handlerFactoryMap;
    }

    @Override
    protected List<String> requiredElementNames() {
        // Returns the shared two-name list of sound and original_media_uri.
        return MediaTagNames;
    }

    /**
     * Shared empty list, so no element names are reported as ignored.
     */
    @Override
    protected List<String> ignoredElementNames() {
        return EmptyTags;
    }
}
