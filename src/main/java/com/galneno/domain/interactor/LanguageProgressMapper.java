/*
 * Func1 that binds a CourseRequest to a LessonsInteractor. For each emitted TaggedRecord it
 * returns fetchLessons with the fixed request first and the record second.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class LanguageProgressMapper implements Func1 {

    public final LessonsInteractor service;

    public final CourseRequest languageData;

    public LanguageProgressMapper(LessonsInteractor lessonsInteractor, CourseRequest languageData) {
        this.service = lessonsInteractor;
        this.languageData = languageData;
    }

    @Override
    public Object call(Object taggedRecord) {
        return service.fetchLessons(languageData, (TaggedRecord) taggedRecord);
    }
}
