/*
 * Supplies a GrammarInteractor that DomainModule builds from a CourseRepository5 and a
 * LanguageRepositoryWrapper. Both arrive as providers, are stored by the constructor or create,
 * and are resolved only when get() runs. get() hands them to the static provideGrammarInteractor,
 * which asks the module and returns the result through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.GrammarInteractor;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;
import rosetta.Factory;

public final class GrammarInteractorFactory implements Factory<GrammarInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository5> courseRepositoryProvider;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

    public GrammarInteractorFactory(final DomainModule domainModule, final Provider<CourseRepository5> provider,
            final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
        super();
        this.module = domainModule;
        this.courseRepositoryProvider = provider;
        this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    }

    /**
     * Thin static wrapper; provider2 is stored as languageRepositoryWrapperProvider.
     */
    public static GrammarInteractorFactory create(final DomainModule domainModule, final Provider<CourseRepository5> provider,
            final Provider<LanguageRepositoryWrapper> provider2) {
        return new GrammarInteractorFactory(domainModule, provider, provider2);
    }

    /**
     * Usable directly when both dependencies are already at hand, bypassing the providers and the
     * factory instance.
     */
    public static GrammarInteractor provideGrammarInteractor(final DomainModule domainModule, final CourseRepository5 courseRepository5,
            final LanguageRepositoryWrapper languageRepositoryWrapper) {
        return Preconditions2.checkNotNull(domainModule.provideGrammarInteractor(courseRepository5, languageRepositoryWrapper));
    }

    @Override
    public GrammarInteractor get() {
        return provideGrammarInteractor(this.module, this.courseRepositoryProvider.get(), this.languageRepositoryWrapperProvider.get());
    }
}
