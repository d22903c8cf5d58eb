/*
 * Assembles a CourseStatusInteractor from a course repository, a user repository and a path
 * descriptor lookup. The constructor keeps one Provider for each, and get() pulls all three in
 * that order. They go with the module to provideInstance, which calls
 * DomainModule.provideCourseStatusInteractor and passes the returned object through
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseStatusInteractor;

import rosetta.CourseRepository4;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseStatusInteractorFactory implements Factory<CourseStatusInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository4> courseRepositoryProvider;
    private final Provider<UserRepository2> userRepositoryProvider;
    private final Provider<PathDescriptorByIdUseCase> pathLoaderProvider;

    public CourseStatusInteractorFactory(DomainModule module, Provider<CourseRepository4> courseRepositoryProvider, Provider<UserRepository2> userRepositoryProvider, Provider<PathDescriptorByIdUseCase> pathLoaderProvider) {
        this.module = module;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.pathLoaderProvider = pathLoaderProvider;
    }

    public static CourseStatusInteractorFactory create(DomainModule module, Provider<CourseRepository4> courseRepositoryProvider, Provider<UserRepository2> userRepositoryProvider, Provider<PathDescriptorByIdUseCase> pathLoaderProvider) {
        return new CourseStatusInteractorFactory(module, courseRepositoryProvider, userRepositoryProvider, pathLoaderProvider);
    }

    /**
     * Can be called without a factory instance when the three values are already resolved; the
     * module, not this method, decides how they are combined.
     */
    public static CourseStatusInteractor provideInstance(DomainModule module, CourseRepository4 courseRepositoryProvider, UserRepository2 userRepositoryProvider, PathDescriptorByIdUseCase pathLoaderProvider) {
        CourseStatusInteractor result = module.provideCourseStatusInteractor(courseRepositoryProvider, userRepositoryProvider, pathLoaderProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CourseStatusInteractor get() {
        // Resolution happens on each call, so a Provider that yields new objects leads to a new
        // set of arguments every time.
        return provideInstance(module, courseRepositoryProvider.get(), userRepositoryProvider.get(), pathLoaderProvider.get());
    }
}
