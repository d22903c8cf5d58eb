/*
 * Func1 that runs CourseLessonLoader.access$3700 with the captured tagged record and each incoming
 * Course, then returns that same Course.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class TrackingCourseMapper implements Func1 {
    public final TaggedRecord taggedRecord;

    public TrackingCourseMapper(TaggedRecord sessionTaggedRecord) {
        this.taggedRecord = sessionTaggedRecord;
    }

    @Override
    public final Object call(Object data) {
        TaggedRecord taggedRecord = this.taggedRecord;
        Course course = (Course) data;
        CourseLessonLoader.access$3700(taggedRecord, course);
        // The input is returned rather than a new value, so the stream's items pass through
        // unchanged.
        return course;
    }
}
