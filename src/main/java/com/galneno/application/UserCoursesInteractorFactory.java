/*
 * Produces UserCoursesInteractor from DomainModule, a PurchasedLanguageLoader, a
 * FilteredListLoader and a UserRepository2. get() pulls all three from providers on every call and
 * passes them to the static method, which also serves callers that hold the values directly. That
 * method calls the module, runs the check and returns the module's object. The factory retains no
 * interactor, so reuse depends on DomainModule.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.PurchasedLanguageLoader;
import com.galneno.domain.interactor.UserCoursesInteractor;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UserCoursesInteractorFactory implements Factory<UserCoursesInteractor> {
    /**
     * Every get() shares this module reference; no result is stored here.
     */
    private final DomainModule module;

    private final Provider<PurchasedLanguageLoader> purchasedLanguageLoaderProvider;

    private final Provider<FilteredListLoader> filteredListLoaderProvider;

    private final Provider<UserRepository2> userRepositoryProvider;

    public UserCoursesInteractorFactory(
            DomainModule module,
            Provider<PurchasedLanguageLoader> purchasedLanguageLoaderProvider,
            Provider<FilteredListLoader> filteredListLoaderProvider,
            Provider<UserRepository2> userRepositoryProvider) {

        this.module = module;
        this.purchasedLanguageLoaderProvider = purchasedLanguageLoaderProvider;
        this.filteredListLoaderProvider = filteredListLoaderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UserCoursesInteractor get() {
        // The three providers are called in module order: purchased languages, filtered list, user
        // repository. An exception in any of them stops the build before the module runs.
        return provideUserCoursesInteractor(module, purchasedLanguageLoaderProvider.get(),
                filteredListLoaderProvider.get(), userRepositoryProvider.get());
    }

    public static UserCoursesInteractorFactory create(
            DomainModule module,
            Provider<PurchasedLanguageLoader> purchasedLanguageLoaderProvider,
            Provider<FilteredListLoader> filteredListLoaderProvider,
            Provider<UserRepository2> userRepositoryProvider) {

        // Mirrors the constructor; a null module or provider is not caught until get() uses it.
        return new UserCoursesInteractorFactory(module, purchasedLanguageLoaderProvider, filteredListLoaderProvider,
                userRepositoryProvider);
    }

    /**
     * This static form is for callers that already hold the three dependencies. The module's
     * result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static UserCoursesInteractor provideUserCoursesInteractor(
            DomainModule module,
            PurchasedLanguageLoader purchasedLanguageLoader,
            FilteredListLoader filteredListLoader,
            UserRepository2 userRepository) {
        UserCoursesInteractor interactor =
                module.provideUserCoursesInteractor(purchasedLanguageLoader, filteredListLoader, userRepository);
        // The interactor is returned unchanged after this call; the check's own return value is
        // not used.
        Preconditions2.checkNonNullProvidesReturn(interactor);
        return interactor;
    }
}
