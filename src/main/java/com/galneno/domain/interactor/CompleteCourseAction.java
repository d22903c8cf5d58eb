/*
 * Action0 that asks the CourseRepository5 captured at construction to refresh each time it is
 * called. It passes no arguments and returns nothing.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository5;

import rx.functions.Action0;

public final class CompleteCourseAction implements Action0 {
    public final CourseRepository5 courseRepository;

    public CompleteCourseAction(CourseRepository5 courseRepository5) {
        courseRepository = courseRepository5;
    }

    @Override
    public final void call() {
        courseRepository.refresh();
    }
}
