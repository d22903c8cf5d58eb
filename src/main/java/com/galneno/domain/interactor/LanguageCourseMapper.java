/*
 * Func1 that binds a CourseRequest to a CourseInitializer. For each emitted TaggedRecord it
 * returns loadLessonsForUnit with the fixed request first and the record second. The request is
 * the same for every emission.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class LanguageCourseMapper implements Func1 {

    public final CourseInitializer service;

    public final CourseRequest languageData;

    public LanguageCourseMapper(CourseInitializer courseInitializer,
                                CourseRequest languageData) {
        this.service = courseInitializer;
        this.languageData = languageData;
    }

    @Override
    public Object call(Object taggedRecord) {
        return service.loadLessonsForUnit(languageData, (TaggedRecord) taggedRecord);
    }
}
