/*
 * Supplies CursorQuery<Exercise> instances: get takes a CursorHelper from networkProvider and
 * passes it with the ApplicationModule to provideCourseList, which asks
 * module.provideCourseUnitLessonPathReader for the query and returns it after
 * Preconditions2.checkNonNullProvidesReturn. Nothing is kept between calls, so each get asks the
 * module again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Preconditions2;
import rosetta.Factory;

import com.galneno.course.domain.model.Exercise;

public final class CourseListFactory implements Factory<CursorQuery<Exercise>> {
    private final ApplicationModule module;
    private final Provider<CursorHelper> networkProvider;

    public CourseListFactory(ApplicationModule module, Provider<CursorHelper> networkProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
    }

    public static CourseListFactory create(ApplicationModule module, Provider<CursorHelper> networkProvider) {
        return new CourseListFactory(module,  networkProvider);
    }

    public static CursorQuery<Exercise> provideCourseList(ApplicationModule module, CursorHelper network) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideCourseUnitLessonPathReader(network));
    }

    @Override
    public CursorQuery<Exercise> get() {
        return provideCourseList(this.module, this.networkProvider.get());
    }
}
