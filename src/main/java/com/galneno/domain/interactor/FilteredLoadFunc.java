/*
 * Untyped one-argument function that loads a lesson by key. The loader, record and language
 * request are fixed at construction, and only the key string comes from upstream.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class FilteredLoadFunc implements Func1 {
    public final LessonListInteractor loader;
    public final TaggedRecord course;
    public final CourseRequest language;

    public FilteredLoadFunc(LessonListInteractor loader, TaggedRecord course, CourseRequest language) {
        this.loader = loader;
        this.course = course;
        this.language = language;
    }

    @Override
    public final Object call(Object p) {
        return loader.loadLessonByKey(course, language, (String) p);
    }
}
