package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.functions.Func1;

/**
 * Loads the lesson for the user type that arrives; the request, record and phrase are fixed at
 * construction.
 */
public final class TypeLoadFunc implements Func1 {
    public final LessonListInteractor loader;
    public final CourseRequest request;
    public final TaggedRecord record;
    public final String phrase;

    public TypeLoadFunc(LessonListInteractor loader, CourseRequest request, TaggedRecord record, String phrase) {
        this.loader = loader;
        this.request = request;
        this.record = record;
        this.phrase = phrase;
    }

    @Override
    public final Object call(Object p) {
        return loader.loadLessonForType(request, record, phrase, (UserType) p);
    }
}
