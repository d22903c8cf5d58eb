/*
 * Creates a TrainingPlanActiveDayUpdater through DomainModule from four inputs: a
 * GetTrainingPlanActiveDayPropertiesUseCase, an UpdateActiveDayPropertiesUseCase, a
 * SessionInfoSource and a RecommendedTrainingPlanDayProvider. get() resolves all four providers on
 * every call and hands the values to provideChecked. provideChecked asks the module and passes the
 * result through Preconditions2 before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.GetTrainingPlanActiveDayPropertiesUseCase;
import rosetta.SessionInfoSource;
import rosetta.TrainingPlanActiveDayUpdater;
import rosetta.UpdateActiveDayPropertiesUseCase;

import com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider;

public final class TrainingPlanActiveDayUpdaterFactory implements Factory<TrainingPlanActiveDayUpdater> {
    private final DomainModule module;
    private final Provider<GetTrainingPlanActiveDayPropertiesUseCase> sourceProvider;
    private final Provider<UpdateActiveDayPropertiesUseCase> dependencyProvider;
    private final Provider<SessionInfoSource> sessionProvider;
    private final Provider<RecommendedTrainingPlanDayProvider> recommendedDayProvider;

    public TrainingPlanActiveDayUpdaterFactory(DomainModule module, Provider<GetTrainingPlanActiveDayPropertiesUseCase> sourceProvider, Provider<UpdateActiveDayPropertiesUseCase> dependencyProvider, Provider<SessionInfoSource> sessionProvider, Provider<RecommendedTrainingPlanDayProvider> recommendedDayProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
        this.sessionProvider = sessionProvider;
        this.recommendedDayProvider = recommendedDayProvider;
    }

    /**
     * The generic names map by position: source and dependency are the two use-case providers,
     * category is the SessionInfoSource provider and event is the
     * RecommendedTrainingPlanDayProvider provider.
     */
    public static TrainingPlanActiveDayUpdaterFactory create(DomainModule module, Provider<GetTrainingPlanActiveDayPropertiesUseCase> source, Provider<UpdateActiveDayPropertiesUseCase> dependency, Provider<SessionInfoSource> category, Provider<RecommendedTrainingPlanDayProvider> event) {
        return new TrainingPlanActiveDayUpdaterFactory(module, source, dependency, category, event);
    }

    /**
     * The argument order matches provideTrainingPlanActiveDayUpdater. The module's result is
     * returned unchanged after the Preconditions2 call.
     */
    public static TrainingPlanActiveDayUpdater provideChecked(DomainModule instance, GetTrainingPlanActiveDayPropertiesUseCase source, UpdateActiveDayPropertiesUseCase dependency, SessionInfoSource category, RecommendedTrainingPlanDayProvider event) {
        TrainingPlanActiveDayUpdater result = instance.provideTrainingPlanActiveDayUpdater(source, dependency, category, event);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public TrainingPlanActiveDayUpdater get() {
        // Providers are read left to right in field order, so the properties use case is fetched
        // first. No updater is stored between calls.
        return provideChecked(module, sourceProvider.get(), dependencyProvider.get(), sessionProvider.get(), recommendedDayProvider.get());
    }
}
