/*
 * Produces a CourseLanguageUpdateInteractor from DomainModule out of two course repositories, a
 * CourseIdListInteractor and a LanguageRepositoryWrapper. The four providers are stored at
 * construction. Each get() draws one value from each provider in field order and hands them to the
 * static proxy. The proxy calls provideCourseLanguageUpdateInteractor, passes the result through
 * Preconditions2.checkNonNullProvidesReturn and returns it. No instance is kept between calls.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseIdListInteractor;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class CourseLanguageUpdateInteractorFactory implements Factory<CourseLanguageUpdateInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository4> courseRepository4Provider;
    private final Provider<CourseRepository3> courseRepository3Provider;
    private final Provider<CourseIdListInteractor> courseIdListInteractorProvider;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

    /**
     * Mind the order: provider supplies CourseRepository4 and provider2 supplies
     * CourseRepository3, the reverse of the numbers in their type names. The module method
     * receives them in that same order.
     */
    public CourseLanguageUpdateInteractorFactory(DomainModule domainModule, Provider<CourseRepository4> provider, Provider<CourseRepository3> provider2, Provider<CourseIdListInteractor> provider3, Provider<LanguageRepositoryWrapper> provider4) {
        this.module = domainModule;
        this.courseRepository4Provider = provider;
        this.courseRepository3Provider = provider2;
        this.courseIdListInteractorProvider = provider3;
        this.languageRepositoryWrapperProvider = provider4;
    }

    public static CourseLanguageUpdateInteractorFactory create(DomainModule domainModule, Provider<CourseRepository4> provider, Provider<CourseRepository3> provider2, Provider<CourseIdListInteractor> provider3, Provider<LanguageRepositoryWrapper> provider4) {
        return new CourseLanguageUpdateInteractorFactory(domainModule, provider, provider2, provider3, provider4);
    }

    public static CourseLanguageUpdateInteractor proxyProvideCourseLanguageUpdateInteractor(DomainModule domainModule, CourseRepository4 courseRepository4, CourseRepository3 courseRepository3, CourseIdListInteractor courseIdListInteractor, LanguageRepositoryWrapper languageRepositoryWrapper) {
        CourseLanguageUpdateInteractor provideCourseLanguageUpdateInteractor = domainModule.provideCourseLanguageUpdateInteractor(courseRepository4, courseRepository3, courseIdListInteractor, languageRepositoryWrapper);
        Preconditions2.checkNonNullProvidesReturn(provideCourseLanguageUpdateInteractor);
        return provideCourseLanguageUpdateInteractor;
    }

    @Override
    public CourseLanguageUpdateInteractor get() {
        // Each call asks every provider afresh. Whether the same repository objects come back each
        // time depends on those providers, not on this factory.
        return proxyProvideCourseLanguageUpdateInteractor(this.module, this.courseRepository4Provider.get(), this.courseRepository3Provider.get(), this.courseIdListInteractorProvider.get(), this.languageRepositoryWrapperProvider.get());
    }
}
