package com.galneno.data.parser;

import com.galneno.course.domain.model.LessonIndexEntry;

import rosetta.ValueMapper4;

/**
 * Applies the next text field of a lesson line to an answer builder.
 */
public final class TextAnswerMapper implements ValueMapper4 {

    public final LessonTextParser textParser;
    public final LessonTextParser.TabFieldReader fieldReader;

    public TextAnswerMapper(LessonTextParser textParser, LessonTextParser.TabFieldReader fieldReader) {
        this.textParser = textParser;
        this.fieldReader = fieldReader;
    }

    /**
     * Each call reads the next field from the shared reader, so answers take fields in the order
     * they are mapped.
     */
    @Override
    public final Object apply(Object builder) {
        // Anything other than a LessonIndexEntry.Attribute2.Builder fails with ClassCastException.
        return textParser.applyText(fieldReader, (LessonIndexEntry.Attribute2.Builder) builder);
    }
}
