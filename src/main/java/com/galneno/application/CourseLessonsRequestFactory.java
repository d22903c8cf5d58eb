/*
 * Builds a CourseLessonsRequest on demand. get() pulls one StringToIntegerUseCase, one
 * CourseRepository7 and one CourseRepository2 from their providers and hands them to the static
 * provideReviewInteractor. That method asks DomainModule to assemble the request and passes it
 * through Preconditions2 before returning it. The static methods let callers skip the instance and
 * supply dependencies they have already resolved.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseLessonsRequest;
import com.galneno.domain.interactor.StringToIntegerUseCase;

import rosetta.Preconditions2;
import rosetta.CourseRepository2;
import rosetta.CourseRepository7;
import rosetta.Factory;

/**
 * Supplies a CourseLessonsRequest built by DomainModule from a StringToIntegerUseCase, a CourseRepository7
 * and a CourseRepository2.
 */
public final class CourseLessonsRequestFactory implements Factory<CourseLessonsRequest> {
    private final DomainModule module;
    /**
     * Providers are kept rather than instances, so each get() call resolves its dependencies
     * again. Whether that yields new objects depends on how each provider is scoped.
     */
    private final javax.inject.Provider<StringToIntegerUseCase> converterProvider;
    private final javax.inject.Provider<CourseRepository7> courseRepositoryProvider;
    private final javax.inject.Provider<CourseRepository2> courseRepository2Provider;

    public CourseLessonsRequestFactory(DomainModule module, javax.inject.Provider<StringToIntegerUseCase> converterProvider, javax.inject.Provider<CourseRepository7> courseRepositoryProvider, javax.inject.Provider<CourseRepository2> courseRepository2Provider) {
        this.module = module;
        this.converterProvider = converterProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.courseRepository2Provider = courseRepository2Provider;
    }

    public static CourseLessonsRequestFactory create(DomainModule domainModule, javax.inject.Provider<StringToIntegerUseCase> provider, javax.inject.Provider<CourseRepository7> provider2, javax.inject.Provider<CourseRepository2> provider3) {
        return new CourseLessonsRequestFactory(domainModule, provider, provider2, provider3);
    }

    /**
     * The object returned is the one DomainModule built. The Preconditions2 call only receives it
     * and does not replace it.
     */
    public static CourseLessonsRequest provideReviewInteractor(DomainModule domainModule, StringToIntegerUseCase courseConverter, CourseRepository7 courseRepository7, CourseRepository2 courseRepository2) {
        CourseLessonsRequest provideReviewInteractor = domainModule.provideReviewInteractor(courseConverter, courseRepository7, courseRepository2);
        Preconditions2.checkNonNullProvidesReturn(provideReviewInteractor);
        return provideReviewInteractor;
    }

    @Override
    public CourseLessonsRequest get() {
        // Java evaluates arguments left to right, so the converter is resolved first. If any
        // provider throws, the later ones are never asked and no request is built.
        return provideReviewInteractor(this.module, this.converterProvider.get(), this.courseRepositoryProvider.get(), this.courseRepository2Provider.get());
    }
}
