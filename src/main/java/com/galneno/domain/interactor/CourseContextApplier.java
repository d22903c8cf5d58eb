package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class CourseContextApplier implements Func1 {
    public final TaggedRecord courseContext;

    public CourseContextApplier(TaggedRecord taggedRecord) {
        this.courseContext = taggedRecord;
    }

    /**
     * Passes the captured record and the course to LessonListInteractor.setUnitNumber, then returns
     * the same course instance.
     */
    @Override
    public final Object call(Object obj) {
        TaggedRecord taggedRecord = this.courseContext;
        Course course = (Course) obj;
        LessonListInteractor.setUnitNumber(taggedRecord, course);
        return course;
    }
}
