/*
 * Collects the path elements inside each curriculum element into EntryItem objects, then hands
 * each curriculum's list and id to the TextListCallback. Element names are lowercased before
 * matching, so tags match in any letter case. A path's attributes are held in fields from its
 * start tag until its end tag builds the entry, after which reset restores the sentinel values.
 */
package com.galneno.data.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import rosetta.EntryItem;

import org.apache.commons.lang.StringUtils;

/**
 * SAX callback handler for parsing curriculum XML into EntryItem models.
 */
public final class CurriculumHandler extends DefaultHandler {
    private static final String CURRICULUM_TAG = "curriculum";
    private static final String PATH_TAG = "path";

    private final SaxStoryParser.TextListCallback callback;
    /**
     * Every path read by this handler is appended here. The list is cleared after each curriculum
     * element is passed on, so entries do not carry over to the next one.
     */
    private final List<EntryItem> entries = new ArrayList<>();
    private String id = "";

    /**
     * unit, lesson and occurrence start at -1 and return to -1 after each path. A path's start tag
     * always replaces them with parsed values, or with 0 when an attribute is missing or bad, so
     * -1 does not reach a built entry.
     */
    private int unit = -1;

    private int lesson = -1;

    private String pathType = "";

    private int occurrence = -1;

    public CurriculumHandler(final SaxStoryParser.TextListCallback callback) {
        this.callback = callback;
    }

    ////////////////////////////////////////////////////////////////
    // Values
    ////////////////////////////////////////////////////////////////

    private void reset() {
        // id is not reset here; it keeps the current curriculum's value until the next curriculum
        // start tag.
        this.unit = -1;
        this.lesson = -1;
        this.pathType = "";
        this.occurrence = -1;
    }

    ////////////////////////////////////////////////////////////////
    // XML Event Handling
    ////////////////////////////////////////////////////////////////

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attrs) throws SAXException {
        super.startElement(uri, localName, qName, attrs);

        // Only curriculum and path elements are handled; every other element is ignored.
        switch (qName.toLowerCase(Locale.ENGLISH)) {
        case CURRICULUM_TAG:
            readCurriculum(attrs);
            break;

        case PATH_TAG:
            readPath(attrs);
            break;

        default:
            break;
        }
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        super.endElement(uri, localName, qName);

        switch (qName.toLowerCase(Locale.ENGLISH)) {
        case CURRICULUM_TAG:
            addCurriculum();
            break;

        case PATH_TAG:
            addPath();
            break;

        default:
            break;
        }
    }

    ////////////////////////////////////////////////////////////////
    // Element Read/Add Handlers
    ////////////////////////////////////////////////////////////////

    private void readCurriculum(final Attributes attrs) {
        final String idValue = attrs.getValue("id");
        // A missing or empty id is stored as "", not null.
        this.id = StringUtils.isEmpty(idValue) ? "" : idValue;
    }

    private void addCurriculum() {
        // A copy is passed, so later paths read by this handler are not appended to it.
        callback.onText(new ArrayList<>(entries), id);
        entries.clear();
    }

    private void readPath(final Attributes attrs) {
        this.unit = parseIntOrZero(attrs.getValue("unitIndex"));
        // type is stored as given, so a missing type stays null rather than becoming "".
        this.pathType = attrs.getValue("type");
        this.lesson = parseIntOrZero(attrs.getValue("lessonIndex"));
        this.occurrence = parseIntOrZero(attrs.getValue("occurrence"));
    }

    private void addPath() {
        entries.add(new EntryItem(this.unit, this.lesson, this.pathType, this.occurrence));
        reset();
    }

    ////////////////////////////////////////////////////////////////
    // Parsing Helpers
    ////////////////////////////////////////////////////////////////

    private int parseIntOrZero(final String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }

        try {
            return Integer.valueOf(value.trim());
        } catch (Exception exception) {
            return 0;
        }
    }
}
