/*
 * Turns SAX events from a course XML document into one LessonContent2 per course element, handed
 * to the callback given at construction. startElement and endElement lowercase the qualified name
 * and route it to a read method or to an add or build method. A read method copies the element's
 * attributes into fields. An add or build method folds those fields into a model object when the
 * element closes, then resets them. Children are gathered bottom up: paths into a lesson, lessons
 * into a unit, units and the other lists into the course, and keyboards into a script. The
 * currentSection, currentScriptSystem and currentTypingSection markers decide whether a path,
 * script or option element is recorded, and into which list.
 */
package com.galneno.data.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import rosetta.ChunkGroup;
import rosetta.ChunkItem;
import rosetta.LessonContent2;
import rosetta.KeyboardEntry;
import rosetta.LessonEntry;
import rosetta.LessonExercise;
import rosetta.LessonPathEntry;
import rosetta.LessonSection;
import rosetta.LessonTag;
import rosetta.LessonTip;
import rosetta.StringPair6;
import rosetta.StringPair7;
import rosetta.TextPair;

import org.apache.commons.lang.StringUtils;

public final class CourseContentHandler extends DefaultHandler {
    /**
     * The tag constants are compared with the lowercased qualified name, so they must stay
     * lowercase; for example, an element written CourseContents still matches COURSE_CONTENTS_TAG.
     */
    private static final String COURSE_TAG = "course";
    private static final String SCRIPT_SYSTEMS_TAG = "scriptsystems";
    private static final String SCRIPT_TAG = "script";
    private static final String KEYBOARDS_TAG = "keyboards";
    private static final String KEYBOARD_TAG = "keyboard";
    private static final String CHARACTER_MAPPING_TAG = "charactermapping";
    private static final String USER_GOALS_QUESTIONS_TAG = "usergoalsquestions";
    private static final String CONFUSER_WORD_LIST_TAG = "confuserwordlist";
    private static final String COURSE_CONTENTS_TAG = "coursecontents";
    private static final String ALPHABET_TAG = "alphabet";
    private static final String LOCALE_TAG = "locale";
    private static final String ACTIVATION_SPECIFICATION_REQUEST_TAG = "activationspecificationrequest";
    private static final String CURRICULUM_TAG = "curriculum";
    private static final String LESSON_TAG = "lesson";
    private static final String PATH_TAG = "path";
    private static final String MIN_FONT_SIZE_TAG = "minfontsize";
    private static final String PATH_TAG_COPY = "path";
    private static final String LAYOUT_TAG = "layout";
    private static final String UNIT_TAG = "unit";
    private static final String SLOT_TAG = "slot";
    private static final String TYPING_MODE_OPTIONS_TAG = "typingmodeoptions";
    private static final String OPTION_TAG = "option";
    private static final String FONT_TAG = "font";
    private static final String SPEECH_SCRIPT_FILTERS_TAG = "speechscriptfilters";
    private static final boolean ENABLED = true;
    /**
     * Called from buildCourse once for each course element that closes.
     */
    private final SaxStoryParser.ActCallback callback;
    /**
     * Set by the keyboards element and stored in the next script that closes inside scriptsystems;
     * resetScript then clears them back to "".
     */
    private String defaultMacintoshKeyboard = "";
    private String defaultWindowsKeyboard = "";
    /**
     * Each font element overwrites these, so the last font read before a script closes is the one
     * stored in that script.
     */
    private String fontId = "";
    private String fontResource = "";
    /**
     * Read from the course element's start tag and used when it closes; addUnit also copies
     * courseId into every unit.
     */
    private String courseId = "";
    private String language = "";
    private String textAlign = "";
    private String courseTitleKey = "";
    private boolean totalAvailable = false;
    /**
     * These lists grow across the whole course element, are passed on as copies in buildCourse,
     * and are then emptied by resetCourse.
     */
    private List<TextPair> locales = new ArrayList();
    private List<StringPair6> activationSpecs = new ArrayList();
    private List<StringPair7> curriculumList = new ArrayList();
    private List<LessonTag> units = new ArrayList();
    private List<LessonTip> minFontSizes = new ArrayList();
    private List<LessonExercise> typingModeOptions = new ArrayList();
    private List<ChunkGroup> fonts = new ArrayList();
    private String defaultScript = "";
    private String confuserKey = "";
    private String speechSetting = "";
    /**
     * Holds one LessonSection for each script element that closes while currentScriptSystem is
     * set.
     */
    private List<LessonSection> scripts = new ArrayList();
    private String scriptId = "";
    private String actTextScriptId = "";
    private String scriptTitleKey = "";
    private String superscriptType = "";
    private double superscriptHeight = 0.0d;
    private double superscriptTextSize = 0.0d;
    private boolean autoShowMagnifiedText = false;
    /**
     * Collects keyboard entries until the enclosing script closes; they are then copied into that
     * script and cleared.
     */
    private List<KeyboardEntry> keyboards = new ArrayList();
    private String keyboardId = "";
    private String keyboardResource = "";
    private String keyboardTitleKey = "";
    private boolean macintoshAvailable = false;
    private boolean windowsAvailable = false;
    private String characterMappingResource = "";
    private String speechFilterResource = "";
    private boolean learnLettersAndSounds = false;
    private String confuserWordListResource = "";
    private String courseContentsLink = "";
    private String alphabetResource = "";
    private String localeId = "";
    private String localeResource = "";
    private String activationId = "";
    private String activationResource = "";
    private String curriculumId = "";
    private String curriculumResource = "";
    private String unitId = "";
    private int unitIndex = 0;
    private String unitTitleKey = "";
    /**
     * Lessons of the unit currently open, emptied by resetUnit once the unit is built.
     */
    private List<LessonEntry> lessons = new ArrayList();
    private String lessonId = "";
    private int lessonIndex = 0;
    private String lessonThumbnail = "";
    private String lessonColor = "";
    /**
     * Path entries of the lesson currently open, emptied by resetLesson once the lesson is built.
     */
    private List<LessonPathEntry> lessonChallenges = new ArrayList();
    /**
     * Attributes of a path element inside a lesson, held from its start tag until addPath builds
     * the entry.
     */
    private String pathId = "";
    private String emphasisType = "";
    private String pathResource = "";
    private boolean pathPresent = false;
    private int numChallenges = 0;
    private double scoreThreshold = 0.0d;
    private boolean needsActivation = false;
    private int revision = 0;
    /**
     * Attributes of a path element inside minfontsize, which become a LessonTip.
     */
    private String minFontEmphasisType = "";
    private int minFontSize = 0;
    private String unusedText = "";
    private boolean unusedFlag = false;
    private List<ChunkItem> layouts = new ArrayList();
    private int unusedCount = 0;
    private double unusedRatio1 = 0.0d;
    private double unusedRatio2 = 0.0d;
    private double unusedRatio3 = 0.0d;
    private double unusedRatio4 = 0.0d;
    private double unusedRatio5 = 0.0d;
    /**
     * Attributes of the option element currently open inside typingmodeoptions.
     */
    private String typingModeId = "";
    private boolean typingModeEnabled = false;
    private boolean typingModeDefault = false;
    /**
     * Holds "lesson" while a lesson is open, "minfontsize" while that element is open, and ""
     * otherwise. Because both kinds of child use the tag "path", this value alone decides which
     * list a path goes to; a path outside both is ignored.
     */
    private String currentSection = "";
    /**
     * Holds "scriptsystems" between that element's start and end tags; a script that closes
     * outside it is not recorded.
     */
    private String currentScriptSystem = "";
    /**
     * Holds "typingmodeoptions" while that element is open; an option element is recorded only
     * then.
     */
    private String currentTypingSection = "";

    public CourseContentHandler(SaxStoryParser.ActCallback callback) {
        this.callback = callback;
    }

    ////////////////////////////////////////////////////////////////
    // XML Event Handling
    ////////////////////////////////////////////////////////////////

    @Override
    public void startElement(final String uri,
                             final String localName,
                             final String qName,
                             final Attributes attrs) throws SAXException {
        super.startElement(uri,
                           localName,
                           qName,
                           attrs);
        // Dispatch uses the qualified name, not localName, so a prefixed name such as a namespaced
        // course element does not match any case.
        openElement(qName,
                    attrs);
    }

    @Override
    public void endElement(final String uri,
                           final String localName,
                           final String qName) throws SAXException {
        super.endElement(uri,
                         localName,
                         qName);
        closeElement(qName);
    }

    ////////////////////////////////////////////////////////////////
    // Element Open/Close Dispatchers
    ////////////////////////////////////////////////////////////////

    private void openElement(String elementName,
                             Attributes attrs) {
        // Locale.ENGLISH keeps the lowercasing independent of the default locale, so for example a
        // Turkish default locale cannot change how "I" is lowercased.
        switch (elementName.toLowerCase(Locale.ENGLISH)) {
            case COURSE_TAG:
                readCourse(attrs);
                break;
            case SCRIPT_SYSTEMS_TAG:
                readScriptSystems(attrs);
                break;
            case SCRIPT_TAG:
                readScript(attrs);
                break;
            case CHARACTER_MAPPING_TAG:
                readCharacterMapping(attrs);
                break;
            case FONT_TAG:
                readFont(attrs);
                break;
            case KEYBOARDS_TAG:
                readKeyboards(attrs);
                break;
            case KEYBOARD_TAG:
                readKeyboard(attrs);
                break;
            case CONFUSER_WORD_LIST_TAG:
                readConfuserWordList(attrs);
                break;
            case USER_GOALS_QUESTIONS_TAG:
                readUserGoalsQuestions(attrs);
                break;
            case COURSE_CONTENTS_TAG:
                readCourseContents(attrs);
                break;
            case ALPHABET_TAG:
                readAlphabet(attrs);
                break;
            case LOCALE_TAG:
                readLocale(attrs);
                break;
            case ACTIVATION_SPECIFICATION_REQUEST_TAG:
                readActivation(attrs);
                break;
            case CURRICULUM_TAG:
                readCurriculum(attrs);
                break;
            case UNIT_TAG:
                readUnit(attrs);
                break;
            case LESSON_TAG:
                readLesson(attrs);
                break;
            // What a path element means depends on currentSection, which lesson and minfontsize
            // set.
            case PATH_TAG:
                readPath(attrs);
                break;
            // minfontsize reads no attributes of its own; it only switches currentSection so that
            // its path children become LessonTip entries.
            case MIN_FONT_SIZE_TAG:
                readMinFontSize();
                break;
            case LAYOUT_TAG:
                readLayout(attrs);
                break;
            case SLOT_TAG:
                readSlot(attrs);
                break;
            case TYPING_MODE_OPTIONS_TAG:
                readTypingModeOptions();
                break;
            case OPTION_TAG:
                readOption(attrs);
                break;
            case SPEECH_SCRIPT_FILTERS_TAG:
                readSpeechScriptFilters(attrs);
                break;
            // Unknown elements are skipped, but their children still reach this switch and are
            // handled normally.
            default:
                break;
        }
    }

    private void closeElement(String elementName) {
        // Elements with no case here need no closing work, because their values are used when the
        // enclosing element closes.
        switch (elementName.toLowerCase(Locale.ENGLISH)) {
            case COURSE_TAG:
                buildCourse();
                break;
            case KEYBOARD_TAG:
                addKeyboard();
                break;
            case LOCALE_TAG:
                addLocale();
                break;
            case ACTIVATION_SPECIFICATION_REQUEST_TAG:
                addActivation();
                break;
            case CURRICULUM_TAG:
                addCurriculum();
                break;
            case UNIT_TAG:
                addUnit();
                break;
            case LESSON_TAG:
                addLesson();
                // Cleared only after the lesson is built, so a path element that comes after the
                // lesson closes is not added to lessonChallenges.
                currentSection = "";
                break;
            case PATH_TAG:
                addPath();
                break;
            case SCRIPT_TAG:
                addScript();
                break;
            case MIN_FONT_SIZE_TAG:
                closeMinFontSize();
                break;
            case LAYOUT_TAG:
                endLayout();
                break;
            case SLOT_TAG:
                endSlot();
                break;
            case OPTION_TAG:
                addOption();
                break;
            case TYPING_MODE_OPTIONS_TAG:
                closeTypingModeOptions();
                break;
            case SCRIPT_SYSTEMS_TAG:
                // From here on, a script that closes is no longer added to scripts.
                currentScriptSystem = "";
                break;
            default:
                break;
        }
    }

    ////////////////////////////////////////////////////////////////
    // Element Read/Add Handlers
    ////////////////////////////////////////////////////////////////

    private void readCourse(Attributes attrs) {
        // Attributes that are absent come back as null, not "", and those nulls are passed into
        // LessonContent2 unchanged.
        courseId = attrs.getValue("id");
        language = attrs.getValue("language");
        textAlign = attrs.getValue("textAlign");
        courseTitleKey = attrs.getValue("titleKey");
        // The attribute is read under the name totaleAvailable. Boolean.valueOf gives true only
        // for "true" in any letter case, and false when the attribute is missing.
        totalAvailable = Boolean.valueOf(attrs.getValue("totaleAvailable"));
    }

    private void buildCourse() {
        // Each list is passed as a new ArrayList because resetCourse clears the handler's lists
        // right afterwards, so the emitted object gets its own snapshot.
        callback.onAct(new LessonContent2(courseId,
                             language,
                             textAlign,
                             courseTitleKey,
                             totalAvailable,
                             defaultScript,
                             confuserKey,
                             speechSetting,
                             new ArrayList(scripts),
                             confuserWordListResource,
                             speechFilterResource,
                             new ArrayList(typingModeOptions),
                             courseContentsLink,
                             learnLettersAndSounds,
                             new ArrayList(activationSpecs),
                             new ArrayList(minFontSizes),
                             new ArrayList(fonts),
                             new ArrayList(locales),
                             new ArrayList(curriculumList),
                             alphabetResource,
                             new ArrayList(units)));
        // Only the lists and two resource strings are reset; scalar course fields keep their
        // values until the next course element overwrites them.
        resetCourse();
    }

    private void readScriptSystems(Attributes attrs) {
        // defaultScript is not passed through orEmpty, so a missing default attribute stays null,
        // while confuserKey and speechSetting become "".
        defaultScript = attrs.getValue("default");
        confuserKey = orEmpty(attrs.getValue("confuser_key"));
        speechSetting = orEmpty(attrs.getValue("speech"));
        currentScriptSystem = SCRIPT_SYSTEMS_TAG;
    }

    private void readScript(Attributes attrs) {
        scriptId = attrs.getValue("id");
        actTextScriptId = attrs.getValue("actTextScriptID");
        scriptTitleKey = orEmpty(attrs.getValue("titleKey"));
        superscriptType = orEmpty(attrs.getValue("superscriptType"));
        // parseDouble turns a value such as "0.6" into 0.6, and a missing or non-numeric value
        // into 0.0.
        superscriptHeight = parseDouble(attrs.getValue("superscriptHeight"));
        superscriptTextSize = parseDouble(attrs.getValue("superscriptTextSize"));
        // parseBoolean gives false when the attribute is missing.
        autoShowMagnifiedText = parseBoolean(attrs.getValue("automaticallyShowMagnifiedTextOnRollOver"));
    }

    /**
     * Combines the script's own attributes with what its child elements left in the font,
     * character-mapping and keyboards fields.
     */
    private void addScript() {
        if (SCRIPT_SYSTEMS_TAG
                .equals(currentScriptSystem)) {
            scripts.add(new LessonSection(scriptId,
                                        actTextScriptId,
                                        scriptTitleKey,
                                        superscriptType,
                                        superscriptHeight,
                                        superscriptTextSize,
                                        autoShowMagnifiedText,
                                        fontId,
                                        fontResource,
                                        characterMappingResource,
                                        defaultMacintoshKeyboard,
                                        defaultWindowsKeyboard,
                                        new ArrayList(keyboards)));
            // Clears those child-derived fields and the keyboards list, so the next script starts
            // without the previous script's font or keyboards.
            resetScript();
        }
    }

    private void readKeyboards(Attributes attrs) {
        defaultMacintoshKeyboard = attrs.getValue("defaultMacintosh");
        defaultWindowsKeyboard = attrs.getValue("defaultWindows");
    }

    private void readKeyboard(Attributes attrs) {
        keyboardId = attrs.getValue("id");
        keyboardResource = attrs.getValue("resource");
        keyboardTitleKey = orEmpty(attrs.getValue("titleKey"));
        // A missing macintosh or windows attribute yields false.
        macintoshAvailable = Boolean.valueOf(attrs.getValue("macintosh"));
        windowsAvailable = Boolean.valueOf(attrs.getValue("windows"));
    }

    private void addKeyboard() {
        // Built from the attributes read at this keyboard's start tag, then reset so the next
        // keyboard starts blank.
        keyboards.add(new KeyboardEntry(keyboardId,
                                      keyboardResource,
                                      keyboardTitleKey,
                                      macintoshAvailable,
                                      windowsAvailable));
        resetKeyboard();
    }

    private void readFont(Attributes attrs) {
        fontId = attrs.getValue("id");
        fontResource = attrs.getValue("resource");
    }

    private void readCharacterMapping(Attributes attrs) {
        characterMappingResource = attrs.getValue("resource");
    }

    private void readUserGoalsQuestions(Attributes attrs) {
        learnLettersAndSounds = Boolean.valueOf(attrs.getValue("learnLettersAndSounds"));
    }

    private void readConfuserWordList(Attributes attrs) {
        confuserWordListResource = attrs.getValue("resource");
    }

    private void readCourseContents(Attributes attrs) {
        courseContentsLink = attrs.getValue("link");
    }

    private void readAlphabet(Attributes attrs) {
        alphabetResource = attrs.getValue("resource");
    }

    private void readLocale(Attributes attrs) {
        localeId = attrs.getValue("id");
        localeResource = attrs.getValue("resource");
    }

    private void addLocale() {
        // Locale, activation and curriculum elements each follow the same pattern: fields are set
        // on open, a pair is appended on close, and then the fields are reset.
        locales.add(new TextPair(localeId,
                               localeResource));
        resetLocale();
    }

    private void readActivation(Attributes attrs) {
        activationId = attrs.getValue("id");
        activationResource = attrs.getValue("resource");
    }

    private void addActivation() {
        activationSpecs.add(new StringPair6(activationId,
                                          activationResource));
        resetActivation();
    }

    private void readCurriculum(Attributes attrs) {
        curriculumId = attrs.getValue("id");
        curriculumResource = attrs.getValue("resource");
    }

    private void addCurriculum() {
        curriculumList.add(new StringPair7(curriculumId,
                                         curriculumResource));
        resetCurriculum();
    }

    private void readUnit(Attributes attrs) {
        unitId = attrs.getValue("id");
        // Integer.valueOf throws NumberFormatException when index is missing or non-numeric, and
        // that exception propagates out of startElement.
        unitIndex = Integer.valueOf(attrs.getValue("index"));
        unitTitleKey = orEmpty(attrs.getValue("titleKey"));
    }

    private void addUnit() {
        // Copies the lessons collected so far, because resetUnit clears that list right after this
        // call.
        units.add(new LessonTag(unitId,
                                                     unitIndex,
                                                     unitTitleKey,
                                                     new ArrayList<LessonEntry>(lessons),
                                                     courseId));
        resetUnit();
    }

    private void readLesson(Attributes attrs) {
        lessonId = attrs.getValue("id");
        lessonIndex = Integer.valueOf(attrs.getValue("index"));
        lessonThumbnail = attrs.getValue("thumbnail");
        lessonColor = attrs.getValue("color");
        // Marks the lesson as open so that its path children become LessonPathEntry values.
        currentSection = LESSON_TAG;
    }

    private void addLesson() {
        // Takes a snapshot of lessonChallenges before resetLesson empties it.
        lessons.add(new LessonEntry(lessonId,
                                                                lessonIndex,
                                                                lessonThumbnail,
                                                                lessonColor,
                                                                new ArrayList<LessonPathEntry>(lessonChallenges)));
        resetLesson();
    }

    private void readPath(Attributes attrs) {
        if (LESSON_TAG.equals(currentSection)) {
            pathId = attrs.getValue("id");

            // emphasisType takes precedence; the type attribute is read only when emphasisType is
            // absent. For example, a path with type="x" and no emphasisType gives "x". An empty
            // emphasisType="" is not null, so it stays "" and type is not consulted.
            String emphasis = attrs.getValue("emphasisType");

            if (emphasis == null) {
                emphasis = attrs.getValue("type");
            }

            emphasisType = orEmpty(emphasis);
            pathResource = attrs.getValue("resource");
            pathPresent = Boolean.valueOf(attrs.getValue("present"));
            // numChallenges, scoreThreshold and revision are parsed without defaults, so a missing
            // or non-numeric value throws a runtime exception out of startElement.
            numChallenges = Integer.valueOf(attrs.getValue("numChallenges"));
            scoreThreshold = Double.valueOf(attrs.getValue("scoreThreshold"));
            needsActivation = Boolean.valueOf(attrs.getValue("needsActivation"));
            revision = Integer.valueOf(attrs.getValue("revision"));
        } else if (MIN_FONT_SIZE_TAG.equals(currentSection)) {
            String emphasis = attrs.getValue("emphasisType");

            if (emphasis == null) {
                emphasis = attrs.getValue("type");
            }

            minFontEmphasisType = orEmpty(emphasis);
            // Same emphasis fallback as above; size is parsed without a default, so it must be
            // present and numeric.
            minFontSize = Integer.valueOf(attrs.getValue("size"));
        }
    }

    private void addPath() {
        if (LESSON_TAG.equals(currentSection)) {
            // currentSection is still "lesson" here, so resetLessonState takes its lesson branch
            // and clears the path fields.
            lessonChallenges.add(new LessonPathEntry(pathId,
                                                                     emphasisType,
                                                                     pathResource,
                                                                     pathPresent,
                                                                     numChallenges,
                                                                     scoreThreshold,
                                                                     needsActivation,
                                                                     revision));
            resetLessonState();
        } else if (MIN_FONT_SIZE_TAG.equals(currentSection)) {
            // Appends a LessonTip, then resets both LessonTip fields to their defaults.
            minFontSizes.add(new LessonTip(minFontEmphasisType,
                                                               minFontSize));
            resetMinFontSize();
        }
    }

    /**
     * Takes no attributes; it only switches currentSection until closeMinFontSize clears it.
     */
    private void readMinFontSize() {
        currentSection = MIN_FONT_SIZE_TAG;
    }

    private void readLayout(Attributes attrs) {
    }

    private void endLayout() {
    }

    private void readSlot(Attributes attrs) {
    }

    private void endSlot() {
    }

    private void readSpeechScriptFilters(Attributes attrs) {
        speechFilterResource = attrs.getValue("resource");
    }

    private void readTypingModeOptions() {
        currentTypingSection = TYPING_MODE_OPTIONS_TAG;
    }

    private void closeTypingModeOptions() {
        currentTypingSection = "";
    }

    private void readOption(Attributes attrs) {
        if (TYPING_MODE_OPTIONS_TAG
                .equals(currentTypingSection)) {
            // The option id is stored as given, so a missing id stays null.
            typingModeId = attrs.getValue("id");
            typingModeEnabled = parseBoolean(attrs.getValue("enabled"));
            typingModeDefault = parseBoolean(attrs.getValue("default"));
        }
    }

    /**
     * An option closing outside typingmodeoptions adds nothing.
     */
    private void addOption() {
        if (TYPING_MODE_OPTIONS_TAG
                .equals(currentTypingSection)) {
            typingModeOptions.add(new LessonExercise(typingModeId,
                                                 typingModeEnabled,
                                                 typingModeDefault));
        }
    }

    private void closeMinFontSize() {
        currentSection = "";
    }

    ////////////////////////////////////////////////////////////////
    // Reset Helpers
    ////////////////////////////////////////////////////////////////

    private void resetScript() {
        scriptId = "";
        actTextScriptId = "";
        scriptTitleKey = "";
        superscriptType = "";
        superscriptHeight = 0.0d;
        superscriptTextSize = 0.0d;
        autoShowMagnifiedText = false;
        fontId = "";
        fontResource = "";
        characterMappingResource = "";
        defaultWindowsKeyboard = "";
        defaultMacintoshKeyboard = "";
        keyboards.clear();
    }

    private void resetKeyboard() {
        keyboardId = "";
        keyboardResource = "";
        keyboardTitleKey = "";
        macintoshAvailable = false;
        windowsAvailable = false;
    }

    /**
     * Empties every course-level list so that a later course element in the same document starts
     * from empty lists.
     */
    private void resetCourse() {
        fonts.clear();
        locales.clear();
        units.clear();
        curriculumList.clear();
        activationSpecs.clear();
        scripts.clear();
        typingModeOptions.clear();
        minFontSizes.clear();
        speechFilterResource = "";
        characterMappingResource = "";
    }

    private void resetLayouts() {
        layouts.clear();
    }

    private void resetLocale() {
        localeId = "";
        localeResource = "";
    }

    private void resetActivation() {
        activationId = "";
        activationResource = "";
    }

    private void resetCurriculum() {
        curriculumId = "";
        curriculumResource = "";
    }

    /**
     * Clearing lessons here is sound because addUnit has already passed a copy.
     */
    private void resetUnit() {
        unitId = "";
        unitIndex = 0;
        unitTitleKey = "";
        lessons.clear();
    }

    private void resetLesson() {
        lessonId = "";
        lessonIndex = 0;
        lessonThumbnail = "";
        lessonColor = "";
        lessonChallenges.clear();
    }

    /**
     * The branch taken follows currentSection at the moment of the call; any other section leaves
     * all fields untouched.
     */
    private void resetLessonState() {
        if (LESSON_TAG
                .equals(currentSection)) {
            pathId = "";
            emphasisType = "";
            pathResource = "";
            pathPresent = false;
            numChallenges = 0;
            scoreThreshold = 0.0d;
            needsActivation = false;
            revision = 0;
        } else if (MIN_FONT_SIZE_TAG
                .equals(currentSection)) {
            resetMinFontSize();
        }
    }

    private void resetMinFontSize() {
        minFontEmphasisType = "";
        minFontSize = 0;
    }

    ////////////////////////////////////////////////////////////////
    // Parsing Helpers
    ////////////////////////////////////////////////////////////////

    private String orEmpty(final String value) {
        // StringUtils.isEmpty is true for both null and "", so both become ""; a whitespace-only
        // value such as " " is kept as is.
        return StringUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Null or "" gives false. Otherwise Boolean.valueOf is true only for "true" in any letter
     * case, so "TRUE" gives true and "yes" gives false.
     */
    private boolean parseBoolean(final String value) {
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        try {
            return Boolean.valueOf(value);
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Null or "" gives 0.0, and "2.5" gives 2.5. A value such as "abc" makes Double.valueOf throw
     * NumberFormatException, which is caught here and turned into 0.0.
     */
    private double parseDouble(final String value) {
        if (StringUtils.isEmpty(value)) {
            return 0.0d;
        }

        try {
            return Double.valueOf(value);
        } catch (Exception exception) {
            return 0.0d;
        }
    }
}
