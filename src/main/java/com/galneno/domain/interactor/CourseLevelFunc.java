/*
 * Untyped one-argument function that passes each upstream Course, together with the record fixed
 * at construction, to LessonListLoader.applyLevel and returns its result.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class CourseLevelFunc implements Func1 {
    public final TaggedRecord courseProvider;

    public CourseLevelFunc(TaggedRecord courseProvider) {
        this.courseProvider = courseProvider;
    }

    @Override
    public final Object call(Object p) {
        return LessonListLoader.applyLevel(courseProvider, (Course) p);
    }
}
