package com.galneno.data.parser;

import com.galneno.course.domain.model.LessonIndexEntry;

import rosetta.ValueMapper4;

/**
 * Builds an answer from its builder.
 */
public final class AnswerTextExtractor implements ValueMapper4 {

    public static final AnswerTextExtractor INSTANCE = new AnswerTextExtractor();

    private AnswerTextExtractor() {
    }

    @Override
    public final Object apply(Object builder) {
        // Anything other than a LessonIndexEntry.Attribute2.Builder fails with ClassCastException.
        return ((LessonIndexEntry.Attribute2.Builder) builder).build();
    }
}
