/*
 * Supplies a TrainingPlanLevelUseCase that DomainModule builds from a TrainingPlanRepository2 and
 * the current language identifier. Both are kept as providers by the constructor or create and
 * resolved only inside get(), which calls the static provideTrainingPlanLevelUseCase. That method
 * forwards them to the module and returns the result through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.CurrentLanguageIdentifier;
import rosetta.TrainingPlanLevelUseCase;
import rosetta.TrainingPlanRepository2;
import rosetta.Factory;

public final class TrainingPlanLevelUseCaseFactory implements Factory<TrainingPlanLevelUseCase> {
    private final DomainModule module;
    private final Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider;
    /**
     * Fetched again on every get(), so the identifier passed to the module is whatever this
     * provider returns at that moment.
     */
    private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;

    public TrainingPlanLevelUseCaseFactory(final DomainModule domainModule, final Provider<TrainingPlanRepository2> provider,
            final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
        super();
        this.module = domainModule;
        this.trainingPlanRepositoryProvider = provider;
        this.currentLanguageIdentifierProvider = currentLanguageIdentifierProvider;
    }

    public static TrainingPlanLevelUseCaseFactory create(final DomainModule domainModule, final Provider<TrainingPlanRepository2> provider,
            final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
        return new TrainingPlanLevelUseCaseFactory(domainModule, provider, currentLanguageIdentifierProvider);
    }

    /**
     * Repository first, language identifier second, in this method and in the module call.
     */
    public static TrainingPlanLevelUseCase provideTrainingPlanLevelUseCase(final DomainModule domainModule, final TrainingPlanRepository2 trainingPlanRepository2,
            final CurrentLanguageIdentifier currentLanguageIdentifier) {
        return Preconditions2.checkNotNull(domainModule.provideTrainingPlanLevelUseCase(trainingPlanRepository2, currentLanguageIdentifier));
    }

    @Override
    public TrainingPlanLevelUseCase get() {
        return provideTrainingPlanLevelUseCase(this.module, this.trainingPlanRepositoryProvider.get(), this.currentLanguageIdentifierProvider.get());
    }
}
