package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.a75;
import rosetta.y65;

import com.galneno.course.domain.model.Exercise;

/**
 * Builds a CursorQuery of Exercise from one CursorHelper via module.provideExerciseQuery.
 */
public final class CourseListFactory implements y65<CursorQuery<Exercise>> {
    private final LessonModule module;
    private final Provider<CursorHelper> networkProvider;

    public CourseListFactory(LessonModule module, Provider<CursorHelper> networkProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
    }

    public static CourseListFactory create(LessonModule module, Provider<CursorHelper> networkProvider) {
        return new CourseListFactory(module,  networkProvider);
    }

    public static CursorQuery<Exercise> provideCourseList(LessonModule module, CursorHelper network) {
        return a75.e(module.provideExerciseQuery(network));
    }

    @Override
    public CursorQuery<Exercise> get() {
        // Each get() requests a CursorHelper anew; reuse of instances depends on the provider and
        // module, not this class.
        return provideCourseList(this.module, this.networkProvider.get());
    }
}
