/*
 * Supplies a PagedCourseIdsInteractor built by AppModule.providePagedCourseIdsInteractor from a
 * LanguageRepositoryWrapper. get() takes the wrapper from its Provider and defers to the static
 * providePagedCourseIdsInteractor, which can also be called with an existing wrapper.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PagedCourseIdsInteractorFactory implements Factory<com.galneno.domain.interactor.PagedCourseIdsInteractor> {
    private final AppModule module;
    /**
     * Kept as a Provider, so the wrapper is not requested at construction time.
     */
    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

    public PagedCourseIdsInteractorFactory(AppModule appModule, Provider<LanguageRepositoryWrapper> provider) {
        this.module = appModule;
        this.languageRepositoryProvider = provider;
    }

    public static PagedCourseIdsInteractorFactory create(AppModule appModule, Provider<LanguageRepositoryWrapper> provider) {
        return new PagedCourseIdsInteractorFactory(appModule, provider);
    }

    public static com.galneno.domain.interactor.PagedCourseIdsInteractor providePagedCourseIdsInteractor(AppModule appModule, 
                                                                                LanguageRepositoryWrapper repository) 
    {
        // Passes the wrapper straight through; the factory neither inspects nor stores it.
        com.galneno.domain.interactor.PagedCourseIdsInteractor result = appModule.providePagedCourseIdsInteractor(repository);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public com.galneno.domain.interactor.PagedCourseIdsInteractor get() {
        // No result is cached: each call asks the provider and the module again.
        return providePagedCourseIdsInteractor(module, languageRepositoryProvider.get());
    }
}
