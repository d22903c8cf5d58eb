/*
 * Provides a SupportedLanguagesInteractor built by DomainModule from a StringListSource and a
 * UserTypeInteractor. The two providers are stored unresolved and read only in get(). get() hands
 * their values to the static provideSupportedLanguagesInteractor, where the module call and the
 * result check happen.
 */
package com.galneno.application;

import com.galneno.domain.StringListSource;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class SupportedLanguagesInteractorFactory implements Factory<SupportedLanguagesInteractor> {
    private final DomainModule module;
    private final Provider<StringListSource> stringListSourceProvider;
    /**
     * Final fields set once; besides the module, these two providers are the factory's only state.
     */
    private final Provider<UserTypeInteractor> userTypeInteractorProvider;

    public SupportedLanguagesInteractorFactory(DomainModule module, Provider<StringListSource> stringListSourceProvider, Provider<UserTypeInteractor> userTypeInteractorProvider) {
        this.module = module;
        this.stringListSourceProvider = stringListSourceProvider;
        this.userTypeInteractorProvider = userTypeInteractorProvider;
    }

    public static SupportedLanguagesInteractorFactory create(DomainModule module, Provider<StringListSource> stringListSourceProvider, Provider<UserTypeInteractor> userTypeInteractorProvider) {
        // Static twin of the constructor; it resolves neither provider.
        return new SupportedLanguagesInteractorFactory(module, stringListSourceProvider, userTypeInteractorProvider);
    }

    /**
     * Static entry for callers holding both dependencies. Argument order follows the module
     * method, and the result passes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static SupportedLanguagesInteractor provideSupportedLanguagesInteractor(DomainModule module, StringListSource stringListSource, UserTypeInteractor userTypeInteractor) {
        SupportedLanguagesInteractor instance = module.provideSupportedLanguagesInteractor(stringListSource, userTypeInteractor);
        // The check's result is ignored; the module's instance is returned unchanged.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public SupportedLanguagesInteractor get() {
        // The string list source is resolved before the user-type interactor on every call; a
        // failure in the first skips the second.
        return provideSupportedLanguagesInteractor(module, stringListSourceProvider.get(), userTypeInteractorProvider.get());
    }
}
