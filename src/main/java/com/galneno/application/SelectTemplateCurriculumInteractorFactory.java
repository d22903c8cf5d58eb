/*
 * Supplies a SelectTemplateCurriculumInteractor that
 * DomainModule.provideSelectTemplateCurriculumInteractor builds from a CourseRepository3 and a
 * LocaleProvider. The constructor and create only keep the module and the two providers. get()
 * resolves both dependencies and routes them through the static provideInstance, so the provider
 * path and the direct path share one construction.
 */
package com.galneno.application;

import com.galneno.domain.interactor.SelectTemplateCurriculumInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.LocaleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SelectTemplateCurriculumInteractorFactory implements Factory<SelectTemplateCurriculumInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository3> courseRepositoryProvider;
    private final Provider<LocaleProvider> localeProviderProvider;

    public SelectTemplateCurriculumInteractorFactory(DomainModule domainModule, Provider<CourseRepository3> courseRepositoryProvider, Provider<LocaleProvider> localeProviderProvider) {
        this.module = domainModule;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

    public static SelectTemplateCurriculumInteractorFactory create(DomainModule domainModule, Provider<CourseRepository3> courseRepositoryProvider, Provider<LocaleProvider> localeProviderProvider) {
        return new SelectTemplateCurriculumInteractorFactory(domainModule, courseRepositoryProvider, localeProviderProvider);
    }

    /**
     * Static path for callers that already hold both dependencies. The result passes through Preconditions2.checkNonNullProvidesReturn
     * before it is returned.
     */
    public static SelectTemplateCurriculumInteractor provideInstance(DomainModule domainModule, CourseRepository3 courseRepository3, LocaleProvider localeProvider) {
        SelectTemplateCurriculumInteractor selectTemplateCurriculumInteractor = domainModule.provideSelectTemplateCurriculumInteractor(courseRepository3, localeProvider);
        // The check's result is discarded, and the module's reference is what the method returns.
        Preconditions2.checkNonNullProvidesReturn(selectTemplateCurriculumInteractor);
        return selectTemplateCurriculumInteractor;
    }

    @Override
    public SelectTemplateCurriculumInteractor get() {
        // Arguments are evaluated left to right, so the repository provider is asked before the
        // locale provider. Both are queried again on every call, since nothing is cached here.
        return provideInstance(this.module, this.courseRepositoryProvider.get(), this.localeProviderProvider.get());
    }
}
