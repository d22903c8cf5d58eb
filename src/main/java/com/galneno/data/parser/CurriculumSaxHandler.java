/*
 * Reads a curriculum XML document with SAX and turns it into a ModelSpec for a CurriculumListener.
 * Start tags raise an in-element flag, characters() appends text to one shared buffer while a flag
 * is up, and end tags convert the buffer into a field and clear both. The text of the data element
 * is kept as a string. When the curriculum element ends, that string is parsed again with the same
 * SAXParser by a CurriculumHandler that receives this object as its TextListCallback. onText then
 * combines the entries it is given with every field collected so far, while an errors element
 * sends ModelSpec.EMPTY instead.
 */
package com.galneno.data.parser;

import java.io.StringReader;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import com.galneno.data.parser.SaxStoryParser.TextListCallback;
import com.galneno.data.parser.SaxStoryParser.CurriculumListener;

import rosetta.CurriculumPreferences;
import rosetta.EntryItem;
import rosetta.ModelSpec;
import rosetta.PathPosition;
import rosetta.StringPair;

import org.apache.commons.lang.StringUtils;

/**
 * SAX handler to parse the curriculum XML
 */
public class CurriculumSaxHandler extends DefaultHandler implements TextListCallback {
    /**
     * Tags are compared against the qName lowercased, so every constant here must be lowercase or
     * its case can never match.
     */
    private static final String ERRORS_TAG = "errors";
    private static final String TEMPLATE_CURRICULUM_ID_TAG = "template_curriculum_id";
    private static final String CURRICULUM_TAG = "curriculum";
    private static final String SPEECH_ENABLED_BOOKMARK_TAG = "speech_enabled_bookmark";
    private static final String SPEECH_DISABLED_BOOKMARK_TAG = "speech_disabled_bookmark";
    private static final String UNIT_INDEX_TAG = "unit_index";
    private static final String LESSON_INDEX_TAG = "lesson_index";
    private static final String PATH_TYPE_TAG = "path_type";
    private static final String OCCURRENCE_TAG = "occurrence";
    private static final String DATA_TAG = "data";
    private static final String COURSE_TAG = "course";
    private static final String CREATED_AT_TAG = "created_at";
    private static final String UPDATED_AT_TAG = "updated_at";
    private static final String ALLOW_EDIT_TAG = "allow_edit";
    private static final String DEFAULT_USE_SPEECH_RECOGNITION_TAG = "default_use_speech_recognition";
    private static final String DEFAULT_SCRIPT_SYSTEM_TAG = "default_script_system";
    private static final String DEFAULT_SPEECH_DIFFICULTY_TAG = "default_speech_difficulty";
    private static final String DEFAULT_TYPING_CASE_SENSITIVE_TAG = "default_typing_case_sensitive";
    private static final String DEFAULT_TYPING_PUNCTUATION_SENSITIVE_TAG = "default_typing_punctuation_sensitive";
    private static final String DEFAULT_TYPING_DIACTRITIC_SENSITIVE_TAG = "default_typing_diactritic_sensitive";
    private static final String LEARNERS_CAN_CHANGE_CURRICULUM_TAG = "learners_can_change_curriculum";
    private static final String DEFER_SCRIPT_SYSTEM_CHOICE_TAG = "defer_script_system_choice_until_first_login";
    private static final String TEMPLATE_CURRICULUM_NAME_TAG = "template_curriculum_name";
    private static final String LOCALE_TAG = "locale";
    private static final String STRING_TAG = "string";

    /**
     * One flag per element whose text is wanted; each is cleared by its own end tag, except the
     * two bookmark flags, which are cleared when their occurrence child ends.
     */
    private boolean inCourse;
    private boolean inCreatedAt;
    private boolean inUpdatedAt;
    private boolean inData;
    private boolean inTemplateCurriculumId;
    private boolean inSpeechEnabledBookmark;
    private boolean inSpeechDisabledBookmark;
    private boolean inAllowEdit;
    private boolean inUseSpeechRecognition;
    private boolean inSpeechDifficulty;
    private boolean inDefaultScriptSystem;
    private boolean inTypingCaseSensitive;
    private boolean inTypingPunctuationSensitive;
    private boolean inTypingDiacriticSensitive;
    private boolean inLearnersCanChangeCurriculum;
    private boolean inDeferScriptSystemChoice;

    /**
     * Maps the id attribute of the enclosing locale element to a StringPair built from one string
     * element's text and id attributes.
     */
    private final Map<String, StringPair> strings = new HashMap<>();

    /**
     * Shared buffer for whichever flagged element is open; each end-tag branch that reads it calls
     * resetText, otherwise the next value would begin with this one's text.
     */
    private final StringBuilder text = new StringBuilder();
    /**
     * Filled from the children of speech_disabled_bookmark and passed as the second PathPosition;
     * -1 remains only if the element never appears, since a present but empty or non-numeric value
     * parses to 0.
     */
    private int speechUnitIndex = -1;
    private int speechLessonIndex = -1;
    private String speechPathType = "";
    private int speechOccurrence = -1;

    /**
     * Filled from the children of speech_enabled_bookmark and passed as the first PathPosition to
     * ModelSpec.
     */
    private int unitIndex = -1;
    private int lessonIndex = -1;
    private String pathType = "";
    private int occurrence = -1;

    private String course = "";

    /**
     * Stay -1 when the element is absent; a present element that fails to parse gives 0.
     */
    private long createdAt = -1;
    private long updatedAt = -1;

    /**
     * When non-empty after trimming, this id replaces the curriculum id passed to onText.
     */
    private String templateCurriculumId = "";

    /**
     * Preference defaults used when the matching default_* element never appears.
     */
    private boolean allowEdit = false;
    private boolean useSpeechRecognition = false;
    private int speechDifficulty = -1;
    private String defaultScriptSystem = "";
    private boolean typingCaseSensitive = false;
    private boolean typingPunctuationSensitive = false;
    private boolean typingDiacriticSensitive = false;
    private boolean learnersCanChangeCurriculum = false;
    private boolean deferScriptSystemChoice = false;

    private final CurriculumListener listener;
    /**
     * Created once and used both for the parse that drives this handler and for the nested parse
     * of the data text.
     */
    private final SAXParser parser;

    /**
     * Raw text of the data element; it stays empty until data ends, and parseXml parses whatever
     * it holds at that moment.
     */
    private String xmlData = "";
    /**
     * localeId is set at a locale start tag; the two string fields are set at a string start tag;
     * all three are cleared at each string end tag.
     */
    private String localeId = "";
    private String stringText = "";
    private String stringId = "";

    /**
     * Builds the SAX parser up front so that one instance serves every parseXml call.
     */
    public CurriculumSaxHandler(final CurriculumListener listener) {
        this.listener = listener;

        try {
            // A failure here is rethrown unchecked, so a handler never exists without a parser.
            parser = SAXParserFactory.newInstance().newSAXParser();
        } catch (ParserConfigurationException | SAXException e) {
            e.printStackTrace();
            throw new RuntimeException("Unable to instantiate parser.");
        }

        // Do not resolve external entities in the embedded curriculum data
        try {
            // Switches off external general and parameter entities for both parses; setFeature
            // signals an unknown or unsupported feature with a SAXException subclass, which is
            // caught.
            final XMLReader reader = parser.getXMLReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            // the parser does not support these features; keep its defaults
        }
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case, so " TRUE " trims to true while
     * "yes", "1" or an empty value give false.
     */
    private boolean parseBoolean(final String value) {
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        try {
            return Boolean.valueOf(value.trim());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Because SAX may split one text node across several characters() calls, text is appended, not
     * assigned; the else-if chain appends each chunk once even when more than one flag is set.
     */
    private void appendCharacters(final char[] ch, final int start, final int length) {
        // Check if we are inside the start of any XML tags in which characters are expected
        if (inData) {
            text.append(new String(ch, start, length));
        } else if (inSpeechEnabledBookmark) {
            text.append(new String(ch, start, length));
        } else if (inSpeechDisabledBookmark) {
            text.append(new String(ch, start, length));
        } else if (inCourse) {
            text.append(new String(ch, start, length));
        } else if (inCreatedAt) {
            text.append(new String(ch, start, length));
        } else if (inUpdatedAt) {
            text.append(new String(ch, start, length));
        } else if (inTemplateCurriculumId) {
            text.append(new String(ch, start, length));
        } else if (inAllowEdit) {
            text.append(new String(ch, start, length));
        } else if (inUseSpeechRecognition) {
            text.append(new String(ch, start, length));
        } else if (inSpeechDifficulty) {
            text.append(new String(ch, start, length));
        } else if (inDefaultScriptSystem) {
            text.append(new String(ch, start, length));
        } else if (inTypingCaseSensitive) {
            text.append(new String(ch, start, length));
        } else if (inTypingPunctuationSensitive) {
            text.append(new String(ch, start, length));
        } else if (inTypingDiacriticSensitive) {
            text.append(new String(ch, start, length));
        } else if (inLearnersCanChangeCurriculum) {
            text.append(new String(ch, start, length));
        } else if (inDeferScriptSystemChoice) {
            text.append(new String(ch, start, length));
        }
    }

    /**
     * Wraps the collected data string in a reader. On a SAX or IO error, for example an empty
     * xmlData because no data element ended first, onText still runs with no entries and an empty
     * id. The listener then gets a ModelSpec built from the fields gathered so far.
     */
    private void parseXml() {
        try {
            parser.parse(new InputSource(new StringReader(xmlData)), new CurriculumHandler(this));
        } catch (SAXException | IOException e) {
            e.printStackTrace();
            onText(Collections.<EntryItem>emptyList(), "");
        }
    }

    /**
     * The listener gets ModelSpec.EMPTY, but parsing goes on, so a later curriculum end can report
     * to the listener again.
     */
    private void reportError() {
        listener.onLesson(ModelSpec.EMPTY);
    }

    /**
     * Lowercasing with Locale.ENGLISH keeps tag matching independent of the default locale's case
     * rules; qName is matched, so a prefixed name such as x:course falls to the default branch.
     */
    private void handleEndTag(final String qName) {
        switch (qName.toLowerCase(Locale.ENGLISH)) {
            case ERRORS_TAG:
                reportError();
                break;

            // The data element must have ended before this point, since parseXml reads xmlData as
            // it stands now.
            case CURRICULUM_TAG:
                parseXml();
                break;

            case DATA_TAG:
                // Kept untrimmed and exactly as buffered, since it is parsed again as XML.
                xmlData = text.toString();

                inData = false;
                resetText();
                break;

            // Inside a bookmark, whitespace between child tags also lands in the buffer, so
            // unit_index may see "\n    3"; parseInt trims it to 3. Outside both bookmarks the
            // buffer is left as is.
            case UNIT_INDEX_TAG:
                if (inSpeechEnabledBookmark) {
                    unitIndex = parseInt(text.toString());

                    resetText();
                } else if (inSpeechDisabledBookmark) {
                    speechUnitIndex = parseInt(text.toString());

                    resetText();
                }
                break;

            case LESSON_INDEX_TAG:
                if (inSpeechEnabledBookmark) {
                    lessonIndex = parseInt(text.toString());

                    resetText();
                } else if (inSpeechDisabledBookmark) {
                    speechLessonIndex = parseInt(text.toString());

                    resetText();
                }
                break;

            case PATH_TYPE_TAG:
                if (inSpeechEnabledBookmark) {
                    pathType = trimOrEmpty(text.toString());

                    resetText();
                } else if (inSpeechDisabledBookmark) {
                    speechPathType = trimOrEmpty(text.toString());

                    resetText();
                }
                break;

            // Occurrence closes the bookmark's capture by clearing its flag here, so it is treated
            // as the bookmark's last child; a unit_index that follows it in the same bookmark is
            // no longer stored.
            case OCCURRENCE_TAG:
                if (inSpeechEnabledBookmark) {
                    occurrence = parseInt(text.toString());

                    resetText();
                    inSpeechEnabledBookmark = false;
                } else if (inSpeechDisabledBookmark) {
                    speechOccurrence = parseInt(text.toString());

                    resetText();
                    inSpeechDisabledBookmark = false;
                }
                break;

            case COURSE_TAG:
                // Stored untrimmed, unlike the id and script-system values, so surrounding
                // whitespace in the element reaches ModelSpec.
                course = text.toString();
                inCourse = false;

                resetText();
                break;

            case CREATED_AT_TAG:
                // parseLong turns missing or non-numeric text into 0 rather than keeping the -1
                // default.
                createdAt = parseLong(text.toString());
                inCreatedAt = false;

                resetText();
                break;

            case UPDATED_AT_TAG:
                updatedAt = parseLong(text.toString());
                inUpdatedAt = false;

                resetText();
                break;

            case TEMPLATE_CURRICULUM_ID_TAG:
                // Trimming turns a whitespace-only id into "", which makes onText fall back to the
                // callback's curriculum id.
                templateCurriculumId = trimOrEmpty(text.toString());
                inTemplateCurriculumId = false;

                resetText();
                break;

            case ALLOW_EDIT_TAG:
                allowEdit = parseBoolean(text.toString());
                inAllowEdit = false;

                resetText();
                break;

            case DEFAULT_USE_SPEECH_RECOGNITION_TAG:
                useSpeechRecognition = parseBoolean(text.toString());
                inUseSpeechRecognition = false;

                resetText();
                break;

            case DEFAULT_SPEECH_DIFFICULTY_TAG:
                speechDifficulty = parseInt(text.toString());
                inSpeechDifficulty = false;

                resetText();
                break;

            case DEFAULT_SCRIPT_SYSTEM_TAG:
                defaultScriptSystem = trimOrEmpty(text.toString());
                inDefaultScriptSystem = false;

                resetText();
                break;

            case DEFAULT_TYPING_CASE_SENSITIVE_TAG:
                typingCaseSensitive = parseBoolean(text.toString());
                inTypingCaseSensitive = false;

                resetText();
                break;

            case DEFAULT_TYPING_PUNCTUATION_SENSITIVE_TAG:
                typingPunctuationSensitive = parseBoolean(text.toString());
                inTypingPunctuationSensitive = false;

                resetText();
                break;

            case DEFAULT_TYPING_DIACTRITIC_SENSITIVE_TAG:
                typingDiacriticSensitive = parseBoolean(text.toString());
                inTypingDiacriticSensitive = false;

                resetText();
                break;

            case LEARNERS_CAN_CHANGE_CURRICULUM_TAG:
                learnersCanChangeCurriculum = parseBoolean(text.toString());
                inLearnersCanChangeCurriculum = false;

                resetText();
                break;

            case DEFER_SCRIPT_SYSTEM_CHOICE_TAG:
                deferScriptSystemChoice = parseBoolean(text.toString());
                inDeferScriptSystemChoice = false;

                resetText();
                break;

            // localeId is cleared right after the put, so a second string inside the same locale
            // element is stored under the empty key; any repeated key replaces the earlier entry.
            case STRING_TAG:
                strings.put(localeId,
                        new StringPair(stringText, stringId));

                localeId = "";
                stringText = "";
                stringId = "";
                break;

            default:
                // not interested in other tags
                break;
        }
    }

    /**
     * Only raises flags and reads attributes; the buffer is not cleared here, which relies on
     * every earlier reader having called resetText.
     */
    private void handleStartTag(final String qName, final Attributes attributes) {
        switch (qName.toLowerCase(Locale.ENGLISH)) {
            case SPEECH_ENABLED_BOOKMARK_TAG:
                inSpeechEnabledBookmark = true;
                break;

            case SPEECH_DISABLED_BOOKMARK_TAG:
                inSpeechDisabledBookmark = true;
                break;

            case DATA_TAG:
                inData = true;
                break;

            case CREATED_AT_TAG:
                inCreatedAt = true;
                break;

            case UPDATED_AT_TAG:
                inUpdatedAt = true;
                break;

            case COURSE_TAG:
                inCourse = true;
                break;

            case TEMPLATE_CURRICULUM_ID_TAG:
                inTemplateCurriculumId = true;
                break;

            case ALLOW_EDIT_TAG:
                inAllowEdit = true;
                break;

            case DEFAULT_USE_SPEECH_RECOGNITION_TAG:
                inUseSpeechRecognition = true;
                break;

            case DEFAULT_SPEECH_DIFFICULTY_TAG:
                inSpeechDifficulty = true;
                break;

            case DEFAULT_SCRIPT_SYSTEM_TAG:
                inDefaultScriptSystem = true;
                break;

            case DEFAULT_TYPING_CASE_SENSITIVE_TAG:
                inTypingCaseSensitive = true;
                break;

            case DEFAULT_TYPING_PUNCTUATION_SENSITIVE_TAG:
                inTypingPunctuationSensitive = true;
                break;

            case DEFAULT_TYPING_DIACTRITIC_SENSITIVE_TAG:
                inTypingDiacriticSensitive = true;
                break;

            case LEARNERS_CAN_CHANGE_CURRICULUM_TAG:
                inLearnersCanChangeCurriculum = true;
                break;

            case DEFER_SCRIPT_SYSTEM_CHOICE_TAG:
                inDeferScriptSystemChoice = true;
                break;

            case LOCALE_TAG:
                // Attributes.getValue returns null for a missing attribute, which trimOrEmpty maps
                // to "".
                localeId = trimOrEmpty(attributes.getValue("id"));
                break;

            case STRING_TAG:
                stringText = trimOrEmpty(attributes.getValue("text"));
                stringId = trimOrEmpty(attributes.getValue("id"));
                break;

            default:
                // not interested in other tags
                break;
        }
    }

    /**
     * Empty text gives 0, and so does any text Integer.valueOf rejects, e.g. "abc" or
     * "3000000000", which is beyond int range; " 12 " trims to 12.
     */
    private int parseInt(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }

        try {
            return Integer.valueOf(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same rules as parseInt with a long range, so "3000000000" parses here while "abc" still
     * gives 0.
     */
    private long parseLong(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }

        try {
            return Long.valueOf(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void resetText() {
        text.setLength(0);
    }

    /**
     * Maps null, "" and padded text alike to a non-null, trimmed string.
     */
    private String trimOrEmpty(String value) {
        return StringUtils.isEmpty(value) ? "" : value.trim();
    }

    /**
     * Called with the entries from the nested parse, or with an empty list from parseXml's error
     * path. It bundles both bookmarks, timestamps, the strings map and the preferences into a
     * ModelSpec, passing "" as its third argument.
     */
    @Override
    public void onText(final List<EntryItem> entryItems, final String curriculumId) {
        final String id = templateCurriculumId.isEmpty() ? curriculumId : templateCurriculumId;
        listener.onLesson(new ModelSpec(id, course, "", entryItems,
                new PathPosition(unitIndex, lessonIndex, pathType, occurrence),
                new PathPosition(speechUnitIndex, speechLessonIndex,
                        speechPathType, speechOccurrence), createdAt, updatedAt, strings,
                new CurriculumPreferences(allowEdit, useSpeechRecognition, speechDifficulty,
                        defaultScriptSystem, typingCaseSensitive, typingPunctuationSensitive,
                        typingDiacriticSensitive, learnersCanChangeCurriculum,
                        deferScriptSystemChoice)));
    }

    /**
     * May run several times for one element's text; each chunk is passed to appendCharacters.
     */
    @Override
    public void characters(final char ch[], final int start, final int length) throws SAXException {
        super.characters(ch, start, length);
        appendCharacters(ch, start, length);
    }

    /**
     * DefaultHandler's endElement does nothing, so all end-tag work happens in handleEndTag.
     */
    @Override
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        handleEndTag(qName);
    }

    /**
     * DefaultHandler's startElement does nothing, so flags and attributes are handled only in
     * handleStartTag.
     */
    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        handleStartTag(qName, attributes);
    }
}
