package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CourseId;

import rx.functions.Func1;

/**
 * Maps each emitted Course to scorer.loadCourseObservable for the lesson fixed at construction;
 * other types throw ClassCastException.
 */
public final class ScoreMapFunc2 implements Func1 {

    public final ContentPreloader scorer;
    public final CourseId lesson;

    public ScoreMapFunc2(final ContentPreloader scorer, final CourseId lesson) {
        this.scorer = scorer;
        this.lesson = lesson;
    }

    @Override
    public final Object call(final Object newValue) {
        return scorer.loadCourseObservable(lesson, (Course) newValue);
    }
}
