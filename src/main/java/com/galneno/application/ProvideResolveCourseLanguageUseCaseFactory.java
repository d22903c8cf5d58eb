/*
 * Produces a ResolveCourseLanguageUseCase from three dependencies: get() resolves a
 * LanguageRepositoryWrapper, a CourseLessonLoader and a CollectionHelper from their providers, in
 * that order, and passes them to AppModule.provideResolveCourseLanguageUseCase through the static
 * proxy. The proxy runs the result through Preconditions2.checkNonNullProvidesReturn before
 * returning it. Nothing is cached, so each get() resolves all three again and asks the module
 * anew.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.ResolveCourseLanguageUseCase;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;

public final class ProvideResolveCourseLanguageUseCaseFactory implements Factory<ResolveCourseLanguageUseCase> {
    private final AppModule module;

    /**
     * Supplies the first module argument, the LanguageRepositoryWrapper.
     */
    private final Provider<LanguageRepositoryWrapper> provider;

    private final Provider<CourseLessonLoader> courseLessonLoaderProvider;

    private final Provider<CollectionHelper> utilsProvider;

    public ProvideResolveCourseLanguageUseCaseFactory(
            AppModule module,
            Provider<LanguageRepositoryWrapper> provider,
            Provider<CourseLessonLoader> courseLessonLoaderProvider,
            Provider<CollectionHelper> utilsProvider) {
        this.module = module;
        this.provider = provider;
        this.courseLessonLoaderProvider = courseLessonLoaderProvider;
        this.utilsProvider = utilsProvider;
    }

    public static ProvideResolveCourseLanguageUseCaseFactory create(
	AppModule module,
            Provider<LanguageRepositoryWrapper> provider,
            Provider<CourseLessonLoader> courseLessonLoaderProvider,
            Provider<CollectionHelper> utilsProvider) {
        return new ProvideResolveCourseLanguageUseCaseFactory(module, provider, courseLessonLoaderProvider, utilsProvider);
    }

    public static ResolveCourseLanguageUseCase proxyProvideResolveCourseLanguageUseCase(
	AppModule instance,
	LanguageRepositoryWrapper languageRepositoryWrapper,
	CourseLessonLoader courseLessonLoader,
	CollectionHelper collectionHelper) {
        // The argument order here must match provideResolveCourseLanguageUseCase: language
        // repository, lesson loader, then collection helper.
        ResolveCourseLanguageUseCase useCase =
                        instance.provideResolveCourseLanguageUseCase(languageRepositoryWrapper, courseLessonLoader, collectionHelper);
        Preconditions2.checkNonNullProvidesReturn(useCase);
        return useCase;
    }

    @Override
    public ResolveCourseLanguageUseCase get() {
        // Arguments are evaluated left to right, so the three providers are queried in constructor
        // order before the module method runs.
        return proxyProvideResolveCourseLanguageUseCase(module,provider.get(), courseLessonLoaderProvider.get(), utilsProvider.get());
    }
}
