/*
 * Each get() resolves three providers and hands the results, with the stored DomainModule, to the
 * static provideExtendedLearningProgressUseCase; that static method in turn calls
 * DomainModule.provideProgressStatusInteractor and runs Preconditions2.checkNonNullProvidesReturn
 * on the result before returning it. The constructor and create only store references, so no
 * dependency is requested until get() runs.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ProgressStatusInteractor;
import rosetta.LanguageRepositoryWrapper;
import rosetta.ProgressRepository3;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Builds an ProgressStatusInteractor through DomainModule from a language repository, a
 * progress repository and an IsExtendedLearningAvailableUseCase.
 */
public final class ProgressStatusInteractorFactory implements Factory<ProgressStatusInteractor> {
    private final DomainModule module;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
    private final Provider<ProgressRepository3> progressRepositoryProvider;
    /**
     * Provider of the use case passed third to the module; like the others it is read once per
     * get() call.
     */
    private final Provider<com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase> useCaseProvider;

    /**
     * No argument is validated; a null provider fails with a NullPointerException only when get()
     * dereferences it.
     */
    public ProgressStatusInteractorFactory(DomainModule appModule, Provider<LanguageRepositoryWrapper> provider, Provider<ProgressRepository3> 
                         provider2, 
                         Provider<com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase> provider3) 
    {
        this.module = appModule;
        this.languageRepositoryProvider = provider;
        this.progressRepositoryProvider = provider2;
        this.useCaseProvider = provider3;
    }

    public static ProgressStatusInteractorFactory create(DomainModule appModule, Provider<LanguageRepositoryWrapper> provider, Provider<ProgressRepository3> 
                         provider2, 
                         Provider<com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase> provider3) 
    {
        return new ProgressStatusInteractorFactory(appModule, provider, provider2, provider3);
    }

    /**
     * Takes already resolved instances, so it can be called without providers. The argument order
     * matches DomainModule.provideExtendedLearningProgressUseCase.
     */
    public static ProgressStatusInteractor provideExtendedLearningProgressUseCase(DomainModule appModule, 
                              LanguageRepositoryWrapper languageRepository, 
                              ProgressRepository3 progressRepository,
                              com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase useCase) 
    {
        // The arguments keep the order received: language repository, progress repository, then
        // the use case.
        ProgressStatusInteractor result = appModule.provideProgressStatusInteractor(languageRepository, progressRepository, useCase);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public ProgressStatusInteractor get() {
        // Three lookups per call and no caching, so two calls ask each provider twice and build
        // through the module twice.
        return provideExtendedLearningProgressUseCase(module, languageRepositoryProvider.get(), progressRepositoryProvider.get(), useCaseProvider.get());
    }
}
