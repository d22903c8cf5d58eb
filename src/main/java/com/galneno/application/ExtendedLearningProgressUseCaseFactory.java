package com.galneno.application;

import javax.inject.Provider;

import rosetta.ExtendedLearningProgressUseCase;
import rosetta.LanguageRepositoryWrapper;
import rosetta.ProgressRepository3;
import rosetta.a75;
import rosetta.y65;

/**
 * Builds an ExtendedLearningProgressUseCase through AppModule from a language repository, a
 * progress repository and an IsExtendedLearningAvailableUseCase.
 */
public final class ExtendedLearningProgressUseCaseFactory implements y65<ExtendedLearningProgressUseCase> {
    private final AppModule module;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
    private final Provider<ProgressRepository3> progressRepositoryProvider;
    private final Provider<com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase> useCaseProvider;

    public ExtendedLearningProgressUseCaseFactory(AppModule appModule, Provider<LanguageRepositoryWrapper> provider, Provider<ProgressRepository3> 
                         provider2, 
                         Provider<com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase> provider3) 
    {
        this.module = appModule;
        this.languageRepositoryProvider = provider;
        this.progressRepositoryProvider = provider2;
        this.useCaseProvider = provider3;
    }

    public static ExtendedLearningProgressUseCaseFactory create(AppModule appModule, Provider<LanguageRepositoryWrapper> provider, Provider<ProgressRepository3> 
                         provider2, 
                         Provider<com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase> provider3) 
    {
        return new ExtendedLearningProgressUseCaseFactory(appModule, provider, provider2, provider3);
    }

    /**
     * Takes already resolved instances, so it can be called without providers. The argument order
     * matches AppModule.provideExtendedLearningProgressUseCase.
     */
    public static ExtendedLearningProgressUseCase provideExtendedLearningProgressUseCase(AppModule appModule, 
                              LanguageRepositoryWrapper languageRepository, 
                              ProgressRepository3 progressRepository,
                              com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase useCase) 
    {
        ExtendedLearningProgressUseCase result = appModule.provideExtendedLearningProgressUseCase(languageRepository, progressRepository, useCase);
        a75.e(result);
        return (ExtendedLearningProgressUseCase)result;
    }

    @Override
    public ExtendedLearningProgressUseCase get() {
        // No caching here: each call resolves all three providers and asks the module for a new
        // use case.
        return provideExtendedLearningProgressUseCase(module, languageRepositoryProvider.get(), progressRepositoryProvider.get(), useCaseProvider.get());
    }
}
