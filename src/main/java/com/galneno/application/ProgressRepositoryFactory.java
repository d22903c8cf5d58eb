/*
 * Produces ProgressRepository2 from DomainModule. It collects a LanguageRepositoryWrapper, a
 * CourseLessonLoader and a UserNameLoader either from providers inside get() or from the caller in
 * the static method. Both paths end in the same module call and check. No repository is retained,
 * so reuse across get() calls depends entirely on DomainModule.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.UserNameLoader;

import rosetta.LanguageRepositoryWrapper;
import rosetta.ProgressRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ProgressRepositoryFactory implements Factory<ProgressRepository2> {
    /**
     * The same module serves every get(); this class itself caches nothing.
     */
    private final DomainModule module;

    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

    private final Provider<CourseLessonLoader> courseLessonLoaderProvider;

    private final Provider<UserNameLoader> userNameLoaderProvider;

    public ProgressRepositoryFactory(
            DomainModule module,
            Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
            Provider<CourseLessonLoader> courseLessonLoaderProvider,
            Provider<UserNameLoader> userNameLoaderProvider) {

        this.module = module;
        this.languageRepositoryProvider = languageRepositoryProvider;
        this.courseLessonLoaderProvider = courseLessonLoaderProvider;
        this.userNameLoaderProvider = userNameLoaderProvider;
    }

    @Override
    public ProgressRepository2 get() {
        // The providers are queried each time in module order (language repository, lesson loader,
        // user name loader). An exception in any of them aborts before the module is called.
        return provideProgressRepository(module, languageRepositoryProvider.get(), courseLessonLoaderProvider.get(),
                userNameLoaderProvider.get());
    }

    public static ProgressRepositoryFactory create(
            DomainModule module,
            Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
            Provider<CourseLessonLoader> courseLessonLoaderProvider,
            Provider<UserNameLoader> userNameLoaderProvider) {

        // Mirrors the constructor without validating anything; a null provider shows up only when
        // get() invokes it.
        return new ProgressRepositoryFactory(module, languageRepositoryProvider, courseLessonLoaderProvider,
                userNameLoaderProvider);
    }

    /**
     * This static form takes ready-made dependencies and skips the providers. The module's result
     * passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static ProgressRepository2 provideProgressRepository(
            DomainModule module,
            LanguageRepositoryWrapper languageRepository,
            CourseLessonLoader courseLessonLoader,
            UserNameLoader userNameLoader) {
        ProgressRepository2 repository =
                module.provideProgressRepository(languageRepository, courseLessonLoader, userNameLoader);
        // The repository is returned as-is after this call, and the check's own return value goes
        // unused.
        Preconditions2.checkNonNullProvidesReturn(repository);
        return repository;
    }
}
