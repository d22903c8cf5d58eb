/*
 * Creates a FailedTrainingPlanItemsUpdater through DomainModule from three dependencies: the
 * current language identifier, a TrainingPlanIdProvider and a UserRepository2. Each sits behind a
 * javax.inject Provider, so the factory stores only references at construction and fetches
 * concrete values each time get() runs. get() and the static provideFailedTrainingPlanItemsUpdater
 * share one path. get() resolves the providers and calls the static method, which forwards them to
 * the module and passes the result through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsUpdater;

import rosetta.Preconditions2;
import rosetta.CurrentLanguageIdentifier;
import rosetta.TrainingPlanIdProvider;
import rosetta.UserRepository2;
import rosetta.Factory;

public final class FailedTrainingPlanItemsUpdaterFactory implements Factory<FailedTrainingPlanItemsUpdater> {
    private final DomainModule module;
    private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;
    /**
     * Calling get() on this Provider yields the TrainingPlanIdProvider instance that the module
     * receives, so there are two levels of provider here.
     */
    private final Provider<TrainingPlanIdProvider> trainingPlanIdProviderProvider;
    private final Provider<UserRepository2> userRepositoryProvider;

    public FailedTrainingPlanItemsUpdaterFactory(final DomainModule domainModule, final Provider<CurrentLanguageIdentifier> provider,
            final Provider<TrainingPlanIdProvider> trainingPlanIdProviderProvider, final Provider<UserRepository2> userRepositoryProvider) {
        super();
        this.module = domainModule;
        this.currentLanguageIdentifierProvider = provider;
        this.trainingPlanIdProviderProvider = trainingPlanIdProviderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Parameter order matches the constructor and the static provide method: language identifier,
     * plan id source, then user repository.
     */
    public static FailedTrainingPlanItemsUpdaterFactory create(final DomainModule domainModule,
            final Provider<CurrentLanguageIdentifier> provider, final Provider<TrainingPlanIdProvider> trainingPlanIdProviderProvider,
            final Provider<UserRepository2> userRepositoryProvider) {
        return new FailedTrainingPlanItemsUpdaterFactory(domainModule, provider, trainingPlanIdProviderProvider, userRepositoryProvider);
    }

    public static FailedTrainingPlanItemsUpdater provideFailedTrainingPlanItemsUpdater(final DomainModule domainModule, final CurrentLanguageIdentifier currentLanguageIdentifier,
            final TrainingPlanIdProvider trainingPlanIdProvider, final UserRepository2 userRepository2) {
        return Preconditions2.checkNotNull(domainModule.provideFailedTrainingPlanItemsUpdater(currentLanguageIdentifier, trainingPlanIdProvider, userRepository2));
    }

    @Override
    public FailedTrainingPlanItemsUpdater get() {
        return provideFailedTrainingPlanItemsUpdater(this.module, this.currentLanguageIdentifierProvider.get(), this.trainingPlanIdProviderProvider.get(), this.userRepositoryProvider.get());
    }
}
