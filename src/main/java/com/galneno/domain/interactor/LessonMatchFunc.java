/*
 * Rx function that holds a LessonUnlockFilter and a Course; each CompletedLessonSet it receives is
 * checked with isLessonMatching, passing the course first, and the check's result is returned.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class LessonMatchFunc implements Func1 {
    public final LessonUnlockFilter filter;
    public final Course course;

    public LessonMatchFunc(LessonUnlockFilter lessonUnlockFilter, Course course) {
        this.filter = lessonUnlockFilter;
        this.course = course;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.filter.isLessonMatching(this.course, (CompletedLessonSet) obj);
    }
}
