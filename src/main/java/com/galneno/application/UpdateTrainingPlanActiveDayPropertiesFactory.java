/*
 * Builds an UpdateTrainingPlanActiveDayProperties from five dependencies, each resolved from its
 * own provider when get() runs: a TrainingPlanRepository2, a CurrentLanguageIdentifier, a
 * TrainingPlanIdProvider, a GetTrainingPlanActiveDayPropertiesUseCase and an
 * ActiveDayPropertiesProvider. The static provideCourseSession passes them in that order to
 * DomainModule.provideTrainingPlanWeekInteractor and returns the module's object after the
 * Preconditions2 call. The fields are declared in a different order from the constructor, but each
 * is assigned by name, so only the parameter order matters.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.CurrentLanguageIdentifier;
import rosetta.TrainingPlanRepository2;
import rosetta.TrainingPlanIdProvider;
import rosetta.GetTrainingPlanActiveDayPropertiesUseCase;
import rosetta.ActiveDayPropertiesProvider;
import rosetta.UpdateTrainingPlanActiveDayProperties;

public final class UpdateTrainingPlanActiveDayPropertiesFactory implements Factory<UpdateTrainingPlanActiveDayProperties> {
    private final javax.inject.Provider<CurrentLanguageIdentifier> languageIdentifierProvider;
    private final DomainModule module;
    /**
     * Supplies the ActiveDayPropertiesProvider, the last module argument. It is separate from the
     * GetTrainingPlanActiveDayPropertiesUseCase held by sourceProvider.
     */
    private final javax.inject.Provider<ActiveDayPropertiesProvider> propertiesProvider;
    private final javax.inject.Provider<TrainingPlanIdProvider> planIdProvider;
    /**
     * Supplies the GetTrainingPlanActiveDayPropertiesUseCase, the fourth module argument.
     */
    private final javax.inject.Provider<GetTrainingPlanActiveDayPropertiesUseCase> sourceProvider;
    private final javax.inject.Provider<TrainingPlanRepository2> repositoryProvider;

    /**
     * The parameter order is repository, language, plan id, active-day use case, then properties
     * provider, and create forwards its arguments in exactly this order. Each is a distinct
     * Provider type, so a swapped argument fails to compile.
     */
    public UpdateTrainingPlanActiveDayPropertiesFactory(DomainModule module, javax.inject.Provider<TrainingPlanRepository2> repositoryProvider, javax.inject.Provider<CurrentLanguageIdentifier> languageIdentifierProvider, javax.inject.Provider<TrainingPlanIdProvider> planIdProvider, javax.inject.Provider<GetTrainingPlanActiveDayPropertiesUseCase> sourceProvider, javax.inject.Provider<ActiveDayPropertiesProvider> propertiesProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.languageIdentifierProvider = languageIdentifierProvider;
        this.planIdProvider = planIdProvider;
        this.sourceProvider = sourceProvider;
        this.propertiesProvider = propertiesProvider;
    }

    public static UpdateTrainingPlanActiveDayPropertiesFactory create(DomainModule domainModule, javax.inject.Provider<TrainingPlanRepository2> provider, javax.inject.Provider<CurrentLanguageIdentifier> provider2, javax.inject.Provider<TrainingPlanIdProvider> provider3, javax.inject.Provider<GetTrainingPlanActiveDayPropertiesUseCase> provider4, javax.inject.Provider<ActiveDayPropertiesProvider> provider5) {
        return new UpdateTrainingPlanActiveDayPropertiesFactory(domainModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The parameter named trainingPlanSource is the GetTrainingPlanActiveDayPropertiesUseCase and
     * is forwarded as the fourth argument. The returned object is the module's own.
     */
    public static UpdateTrainingPlanActiveDayProperties provideCourseSession(DomainModule domainModule, TrainingPlanRepository2 trainingPlanRepository2, CurrentLanguageIdentifier currentLanguageIdentifier, TrainingPlanIdProvider trainingPlanIdProvider, GetTrainingPlanActiveDayPropertiesUseCase trainingPlanSource, ActiveDayPropertiesProvider activeDayPropertiesProvider) {
        UpdateTrainingPlanActiveDayProperties provideUpdateTrainingPlanActiveDayProperties = domainModule.provideTrainingPlanWeekInteractor(trainingPlanRepository2, currentLanguageIdentifier, trainingPlanIdProvider, trainingPlanSource, activeDayPropertiesProvider);
        Preconditions2.checkNonNullProvidesReturn(provideUpdateTrainingPlanActiveDayProperties);
        return provideUpdateTrainingPlanActiveDayProperties;
    }

    @Override
    public UpdateTrainingPlanActiveDayProperties get() {
        // All five providers are asked left to right on each call. If one throws, the rest are
        // skipped and nothing is built.
        return provideCourseSession(this.module, this.repositoryProvider.get(), this.languageIdentifierProvider.get(), this.planIdProvider.get(), this.sourceProvider.get(), this.propertiesProvider.get());
    }
}
