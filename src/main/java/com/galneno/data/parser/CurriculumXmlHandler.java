/*
 * Turns SAX events for curriculum XML into ModelSpec objects handed to a listener. A curriculum
 * start stores the name and id attributes. Each path element becomes an EntryItem when it closes.
 * A curriculum close emits one ModelSpec with the collected paths and resets the pending state.
 */
package com.galneno.data.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import rosetta.CurriculumPreferences;
import rosetta.EntryItem;
import rosetta.ModelSpec;
import rosetta.PathPosition;

/**
 * SAX callback handler that translates XML curriculum content into
 * callbacks for downstream consumption.
 */
public final class CurriculumXmlHandler extends DefaultHandler {

    private static final String CURRICULUM_TAG = "curriculum";
    private static final String PATH_TAG = "path";

    private String courseName = "";
    private String courseId = "";
    private String displayName = "";
    /**
     * Paths collect here until the next curriculum close, so a path outside any curriculum element
     * goes into the next emitted ModelSpec.
     */
    private List<EntryItem> paths = new ArrayList<>();

    private int unitIndex = 0;
    private int lessonIndex = 0;
    private String emphasisType = "";

    private final SaxStoryParser.CurriculumListener listener;

    public CurriculumXmlHandler(SaxStoryParser.CurriculumListener listener) {
        this.listener = listener;
    }

    private void emitCurriculum() {
        // The paths list is copied because resetCourse clears it right after, so the emitted
        // ModelSpec keeps its own list; the remaining arguments always get the same empty or -1
        // values.
        listener.onLesson(new ModelSpec(
                courseName,
                courseId,
                displayName,
                new ArrayList<>(paths),
                PathPosition.EMPTY,
                PathPosition.EMPTY,
                -1L,
                -1L,
                Collections.emptyMap(),
                CurriculumPreferences.EMPTY
        ));

        resetCourse();
    }

    private void readCurriculumAttributes(Attributes attrs) {
        // courseName and displayName both come from the displayName attribute, and an absent
        // attribute sets its field to null instead of keeping the empty default.
        courseName = attrs.getValue("displayName");
        courseId = attrs.getValue("courseID");
        displayName = attrs.getValue("displayName");
    }

    private void addPath() {
        paths.add(new EntryItem(unitIndex, lessonIndex, emphasisType, 1));
        resetPath();
    }

    private void readPathAttributes(Attributes attrs) {
        // A missing or non-numeric unitIndex or lessonIndex makes Integer.valueOf throw
        // NumberFormatException, which propagates out of startElement.
        unitIndex = Integer.valueOf(attrs.getValue("unitIndex"));
        lessonIndex = Integer.valueOf(attrs.getValue("lessonIndex"));

        emphasisType = attrs.getValue("emphasisType");
        // emphasisType wins; type is read only when it is absent, and the field stays null if
        // neither exists.
        if (emphasisType == null) {
            emphasisType = attrs.getValue("type");
        }
    }

    private void resetCourse() {
        courseName = "";
        courseId = "";
        displayName = "";
        paths.clear();
    }

    private void resetPath() {
        unitIndex = 0;
        lessonIndex = 0;
        emphasisType = "";
    }

    @Override
    public void endElement(String uri, String localName, String tag) throws SAXException {
        super.endElement(uri, localName, tag);

        // Tags are matched on the qualified name, and Locale.ENGLISH keeps lowercasing independent
        // of the default locale, so CURRICULUM or Path still match.
        final String tagLower = tag.toLowerCase(Locale.ENGLISH);

        switch (tagLower) {
            case CURRICULUM_TAG:
                emitCurriculum();
                break;
            case PATH_TAG:
                addPath();
                break;
            default:
                break;
        }
    }

    @Override
    public void startElement(String uri, String localName, String tag, Attributes attrs)
            throws SAXException {
        super.startElement(uri, localName, tag, attrs);

        final String tagLower = tag.toLowerCase(Locale.ENGLISH);

        switch (tagLower) {
            case CURRICULUM_TAG:
                readCurriculumAttributes(attrs);
                break;
            case PATH_TAG:
                readPathAttributes(attrs);
                break;
            default:
                break;
        }
    }
}
