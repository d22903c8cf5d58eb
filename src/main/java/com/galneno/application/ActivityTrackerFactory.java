package com.galneno.application;

import com.galneno.domain.interactor.ActivityTrackerUseCase;
import com.galneno.domain.interactor.CourseStatusUseCase;
import com.galneno.domain.interactor.CourseUseCase;

import rosetta.Preconditions2;
import rosetta.PathChunkScorer;
import rosetta.Factory;

/**
 * Supplies an ActivityTrackerUseCase built by DomainModule from a CourseStatusUseCase, a
 * CourseUseCase and a PathChunkScorer.
 */
public final class ActivityTrackerFactory implements Factory<ActivityTrackerUseCase> {
    private final javax.inject.Provider<CourseStatusUseCase> courseStatusProvider;
    private final DomainModule module;
    private final javax.inject.Provider<CourseUseCase> courseProvider;
    private final javax.inject.Provider<PathChunkScorer> scorerProvider;

    /**
     * The order is course status, course, scorer in the constructor, create(), the static method
     * and the module. courseStatusProvider and courseProvider carry different types, so a swap
     * fails to compile.
     */
    public ActivityTrackerFactory(DomainModule module, javax.inject.Provider<CourseStatusUseCase> courseStatusProvider, javax.inject.Provider<CourseUseCase> courseProvider, javax.inject.Provider<PathChunkScorer> scorerProvider) {
        this.module = module;
        this.courseStatusProvider = courseStatusProvider;
        this.courseProvider = courseProvider;
        this.scorerProvider = scorerProvider;
    }

    public static ActivityTrackerFactory create(DomainModule domainModule, javax.inject.Provider<CourseStatusUseCase> provider, javax.inject.Provider<CourseUseCase> provider2, javax.inject.Provider<PathChunkScorer> provider3) {
        return new ActivityTrackerFactory(domainModule, provider, provider2, provider3);
    }

    public static ActivityTrackerUseCase provideActivityTracker(DomainModule domainModule, CourseStatusUseCase courseStatusUseCase, CourseUseCase courseUseCase, PathChunkScorer pathChunkScorer) {
        ActivityTrackerUseCase provideActivityTrackerUseCase = domainModule.provideActivityTrackerUseCase(courseStatusUseCase, courseUseCase, pathChunkScorer);
        Preconditions2.checkNonNullProvidesReturn(provideActivityTrackerUseCase);
        return provideActivityTrackerUseCase;
    }

    @Override
    public ActivityTrackerUseCase get() {
        // All three are resolved per call, and none is held between calls.
        return provideActivityTracker(this.module, this.courseStatusProvider.get(), this.courseProvider.get(), this.scorerProvider.get());
    }
}
