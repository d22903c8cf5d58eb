package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Resolves its user-type and language repository providers only inside get(), never when the
 * factory is constructed.
 */
public final class LanguageHintEligibilityUseCaseFactory implements Factory<LanguageHintEligibilityUseCase> {
    private final DomainModule module;
    private final Provider<UserTypeInteractor> userTypeInteractorProvider;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

    public LanguageHintEligibilityUseCaseFactory(DomainModule module, Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
        this.module = module;
        this.userTypeInteractorProvider = userTypeInteractorProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    public static LanguageHintEligibilityUseCaseFactory create(DomainModule module, Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
        return new LanguageHintEligibilityUseCaseFactory(module, userTypeInteractorProvider, languageRepositoryProvider);
    }

    /**
     * The parameters are resolved instances, despite their names, so callers without providers can
     * use this directly.
     */
    public static LanguageHintEligibilityUseCase provideInstance(DomainModule module, UserTypeInteractor userTypeInteractorProvider, LanguageRepositoryWrapper languageRepositoryProvider) {
        LanguageHintEligibilityUseCase result = module.provideLanguageHintEligibilityUseCase(userTypeInteractorProvider, languageRepositoryProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public LanguageHintEligibilityUseCase get() {
        // Both providers are queried on every call; this factory keeps no instance.
        return provideInstance(module, userTypeInteractorProvider.get(), languageRepositoryProvider.get());
    }
}
