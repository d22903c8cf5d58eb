/*
 * Func1 that binds one CourseRequest to LessonListInteractor.loadLessonByPhrase. Each emitted
 * TaggedRecord is passed along with that request, and the interactor's result becomes the output.
 * A non-TaggedRecord input throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class CourseStateFunc implements Func1 {
    public final LessonListInteractor lessonListInteractor;
    public final CourseRequest courseRequest;

    public CourseStateFunc(LessonListInteractor lessonListInteractor, CourseRequest courseRequest) {
        this.lessonListInteractor = lessonListInteractor;
        this.courseRequest = courseRequest;
    }

    @Override
    public final Object call(Object obj) {
        return lessonListInteractor.loadLessonByPhrase(courseRequest, (TaggedRecord) obj);
    }
}
