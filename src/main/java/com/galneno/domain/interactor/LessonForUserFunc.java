package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.TaggedRecord;

import rx.functions.Func1;

/**
 * Loads the record's lesson for the (UserType, CourseRequest) pair that arrives; the record, phrase
 * and speech flag are fixed at construction.
 */
public final class LessonForUserFunc implements Func1 {
    public final CourseLessonLoader loader;
    public final TaggedRecord record;
    public final String phrase;
    public final boolean speechEnabled;

    public LessonForUserFunc(CourseLessonLoader loader, TaggedRecord record, String phrase, boolean speechEnabled) {
        this.loader = loader;
        this.record = record;
        this.phrase = phrase;
        this.speechEnabled = speechEnabled;
    }

    @Override
    public final Object call(Object pair) {
        return loader.loadLessonForUser(record, phrase, speechEnabled, (Pair2) pair);
    }
}
