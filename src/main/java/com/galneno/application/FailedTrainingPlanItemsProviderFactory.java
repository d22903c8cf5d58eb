/*
 * Builds a FailedTrainingPlanItemsProvider from a CurrentLanguageIdentifier, a
 * TrainingPlanIdProvider, an ActiveDayNumberUseCase and a UserRepository2, which get() resolves
 * from providers on every call. The static provideRecommendedItem hands them in that order to
 * DomainModule.provideFailedTrainingPlanItemsProvider. It returns the module's object after the
 * Preconditions2 call. The fields are declared in a different order from the constructor, but each
 * is assigned by name, so only the parameter order matters.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsProvider;

import rosetta.Preconditions2;
import rosetta.CurrentLanguageIdentifier;
import rosetta.TrainingPlanIdProvider;
import rosetta.ActiveDayNumberUseCase;
import rosetta.UserRepository2;
import rosetta.Factory;

public final class FailedTrainingPlanItemsProviderFactory implements Factory<FailedTrainingPlanItemsProvider> {
    private final javax.inject.Provider<ActiveDayNumberUseCase> activeDayProvider;
    private final javax.inject.Provider<CurrentLanguageIdentifier> languageIdentifierProvider;
    private final DomainModule module;
    private final javax.inject.Provider<TrainingPlanIdProvider> planIdProvider;
    private final javax.inject.Provider<UserRepository2> userRepositoryProvider;

    /**
     * The parameter order is language, plan id, active day, then user repository, and create and
     * the static method use the same order. All four are distinct Provider types, so a swapped
     * argument fails to compile.
     */
    public FailedTrainingPlanItemsProviderFactory(DomainModule module, javax.inject.Provider<CurrentLanguageIdentifier> languageIdentifierProvider, javax.inject.Provider<TrainingPlanIdProvider> planIdProvider, javax.inject.Provider<ActiveDayNumberUseCase> activeDayProvider, javax.inject.Provider<UserRepository2> userRepositoryProvider) {
        this.module = module;
        this.languageIdentifierProvider = languageIdentifierProvider;
        this.planIdProvider = planIdProvider;
        this.activeDayProvider = activeDayProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Passes its arguments straight to the constructor without checks. Null providers therefore
     * fail only when get() dereferences them.
     */
    public static FailedTrainingPlanItemsProviderFactory create(DomainModule domainModule, javax.inject.Provider<CurrentLanguageIdentifier> provider, javax.inject.Provider<TrainingPlanIdProvider> provider2, javax.inject.Provider<ActiveDayNumberUseCase> provider3, javax.inject.Provider<UserRepository2> provider4) {
        return new FailedTrainingPlanItemsProviderFactory(domainModule, provider, provider2, provider3, provider4);
    }

    /**
     * Takes already resolved dependencies and forwards them unchanged. The result is exactly the
     * module's object.
     */
    public static FailedTrainingPlanItemsProvider provideRecommendedItem(DomainModule domainModule, CurrentLanguageIdentifier currentLanguageIdentifier, TrainingPlanIdProvider trainingPlanIdProvider, ActiveDayNumberUseCase activeDayNumberUseCase, UserRepository2 userRepository2) {
        FailedTrainingPlanItemsProvider provideFailedTrainingPlanItemsProvider = domainModule.provideFailedTrainingPlanItemsProvider(currentLanguageIdentifier, trainingPlanIdProvider, activeDayNumberUseCase, userRepository2);
        Preconditions2.checkNonNullProvidesReturn(provideFailedTrainingPlanItemsProvider);
        return provideFailedTrainingPlanItemsProvider;
    }

    @Override
    public FailedTrainingPlanItemsProvider get() {
        // Providers are asked left to right. An exception from one stops the rest, and nothing is
        // built.
        return provideRecommendedItem(this.module, this.languageIdentifierProvider.get(), this.planIdProvider.get(), this.activeDayProvider.get(), this.userRepositoryProvider.get());
    }
}
