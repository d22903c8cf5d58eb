/*
 * Builds a CourseTranslationsFetcher through DomainModule from a LanguageRepositoryWrapper, a
 * CourseUnitsRepository and a ResultFactory. The constructor stores the three providers, and they
 * are resolved only inside get(). get() then calls the static provideCourseTranslationsFetcher,
 * which callers can also use directly when all three dependencies are already available.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.CourseUnitsRepository;
import rosetta.ResultFactory;
import rosetta.CourseTranslationsFetcher;
import rosetta.Factory;

public final class CourseTranslationsFetcherFactory implements Factory<CourseTranslationsFetcher> {
    private final DomainModule module;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
    private final Provider<CourseUnitsRepository> courseUnitsRepositoryProvider;
    /**
     * ResultFactory here is a dependency handed to the module, not the Factory this class
     * implements; the two are separate types.
     */
    private final Provider<ResultFactory> resultFactoryProvider;

    public CourseTranslationsFetcherFactory(DomainModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<CourseUnitsRepository> courseUnitsRepositoryProvider, Provider<ResultFactory> resultFactoryProvider) {
        this.module = module;
        this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
        this.courseUnitsRepositoryProvider = courseUnitsRepositoryProvider;
        this.resultFactoryProvider = resultFactoryProvider;
    }

    public static CourseTranslationsFetcherFactory create(DomainModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<CourseUnitsRepository> courseUnitsRepositoryProvider, Provider<ResultFactory> resultFactoryProvider) {
        // Static twin of the constructor; it does not resolve any provider.
        return new CourseTranslationsFetcherFactory(module, languageRepositoryWrapperProvider, courseUnitsRepositoryProvider, resultFactoryProvider);
    }

    /**
     * Arguments are passed in the module's order: wrapper, units repository, result factory. The
     * result goes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static CourseTranslationsFetcher provideCourseTranslationsFetcher(DomainModule module, LanguageRepositoryWrapper languageRepositoryWrapper, CourseUnitsRepository courseUnitsRepository, ResultFactory resultFactory) {
        CourseTranslationsFetcher instance = module.provideCourseTranslationsFetcher(languageRepositoryWrapper, courseUnitsRepository, resultFactory);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public CourseTranslationsFetcher get() {
        // Providers are read in the module's argument order on every call; if any throws, the
        // later ones and the module call are skipped.
        return provideCourseTranslationsFetcher(module, languageRepositoryWrapperProvider.get(), courseUnitsRepositoryProvider.get(), resultFactoryProvider.get());
    }
}
