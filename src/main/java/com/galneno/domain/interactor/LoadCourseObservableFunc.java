package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CourseRequest;

import rx.functions.Func1;

/**
 * Maps each emitted Course to scorer.loadCourseObservable for the lesson fixed at construction;
 * other types throw ClassCastException.
 */
public final class LoadCourseObservableFunc implements Func1 {

    public final ContentPreloader scorer;
    public final CourseRequest lesson;

    public LoadCourseObservableFunc(final ContentPreloader scorer, final CourseRequest lesson) {
        this.scorer = scorer;
        this.lesson = lesson;
    }

    @Override
    public final Object call(final Object newValue) {
        return scorer.loadCourseObservable(lesson, (Course) newValue);
    }
}
