/*
 * The constructor only stores the three providers. get() resolves them and passes them to the
 * static provideUpdateCourseUseCase, which asks DomainModule to build the use case and runs the
 * result through Preconditions2, so injected and direct callers share one construction path.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UpdateCourseUseCase;

import javax.inject.Provider;

import rosetta.Preconditions2;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import rosetta.CourseRepository4;
import rosetta.UserRepository2;
import rosetta.Factory;

/**
 * Supplies UpdateCourseUseCase from DomainModule, built on CourseRepository4, UserRepository2 and
 * a PathDescriptorByIdUseCase.
 */
public final class UpdateCourseUseCaseFactory implements Factory<UpdateCourseUseCase> {
    private final DomainModule module;
    private final Provider<CourseRepository4> courseRepository4Provider;
    private final Provider<UserRepository2> userRepository2Provider;
    /**
     * Named pathLoader though its type is PathDescriptorByIdUseCase; the module receives it as the
     * third argument.
     */
    private final Provider<PathDescriptorByIdUseCase> pathLoaderProvider;

    public UpdateCourseUseCaseFactory(DomainModule module, Provider<CourseRepository4> courseRepository4Provider, Provider<UserRepository2> userRepository2Provider, Provider<PathDescriptorByIdUseCase> pathLoaderProvider) {
        this.module = module;
        this.courseRepository4Provider = courseRepository4Provider;
        this.userRepository2Provider = userRepository2Provider;
        this.pathLoaderProvider = pathLoaderProvider;
    }

    public static UpdateCourseUseCaseFactory create(DomainModule module, Provider<CourseRepository4> courseRepository4Provider, Provider<UserRepository2> userRepository2Provider, Provider<PathDescriptorByIdUseCase> pathLoaderProvider) {
        // Static twin of the constructor with the same parameter order; it resolves nothing.
        return new UpdateCourseUseCaseFactory(module, courseRepository4Provider, userRepository2Provider, pathLoaderProvider);
    }

    /**
     * The parameter types are CourseRepository4 and UserRepository2 specifically, matching the
     * module method. The result goes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static UpdateCourseUseCase provideUpdateCourseUseCase(DomainModule module, CourseRepository4 courseRepository4, UserRepository2 userRepository2, PathDescriptorByIdUseCase pathLoader) {
        UpdateCourseUseCase instance = module.provideUpdateCourseUseCase(courseRepository4, userRepository2, pathLoader);
        // The check's result is unused, so the reference returned is the module's own.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public UpdateCourseUseCase get() {
        // Providers are asked in argument order on every call, course repository first; if one
        // throws, the later ones and the module call are skipped.
        return provideUpdateCourseUseCase(module, courseRepository4Provider.get(), userRepository2Provider.get(), pathLoaderProvider.get());
    }
}
