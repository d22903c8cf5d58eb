package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseListInteractor;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UnitRepository;

/**
 * Supplies CourseListInteractor from UnitRepository through DomainModule. Each get() fetches a
 * repository and asks the module again.
 */
public final class ReportFactory implements Factory<CourseListInteractor> {
    private final DomainModule module;
    private final Provider<UnitRepository> sourceProvider;

    public ReportFactory(DomainModule module, Provider<UnitRepository> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static ReportFactory create(DomainModule module, Provider<UnitRepository> source) {
        return new ReportFactory(module, source);
    }

    public static CourseListInteractor provideChecked(DomainModule instance, UnitRepository source) {
        CourseListInteractor result = instance.provideCourseListInteractor(source);
        // Direct callers of provideChecked receive the same check as get().
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CourseListInteractor get() {
        return provideChecked(module, sourceProvider.get());
    }
}
