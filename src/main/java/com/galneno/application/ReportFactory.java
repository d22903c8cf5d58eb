/*
 * Hands out the CourseListInteractor that DomainModule.provideCourseListInteractor builds from a
 * repository.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseListInteractor;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;

/**
 * Supplies CourseListInteractor from CourseRepository5 through DomainModule. Each get() fetches a
 * repository and asks the module again.
 */
public final class ReportFactory implements Factory<CourseListInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository5> sourceProvider;

    public ReportFactory(DomainModule module, Provider<CourseRepository5> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same two arguments in the same order.
     */
    public static ReportFactory create(DomainModule module, Provider<CourseRepository5> source) {
        return new ReportFactory(module, source);
    }

    /**
     * Static path for callers that already hold a CourseRepository5. The module's result passes
     * through Preconditions2.checkNonNullProvidesReturn and is returned as is.
     */
    public static CourseListInteractor provideChecked(DomainModule instance, CourseRepository5 source) {
        CourseListInteractor result = instance.provideCourseListInteractor(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CourseListInteractor get() {
        return provideChecked(module, sourceProvider.get());
    }
}
