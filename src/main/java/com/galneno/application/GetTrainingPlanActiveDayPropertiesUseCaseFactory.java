/*
 * Supplies GetTrainingPlanActiveDayPropertiesUseCase instances through
 * module.provideProgressInteractor. get pulls, left to right, a TrainingPlanRepository2, a
 * CurrentLanguageIdentifier, an ActiveDayPropertiesProvider and a TrainingPlanIdProvider from its
 * four providers and passes them in that order to the static provideProgressInteractor, whose
 * result goes through Preconditions2.checkNonNullProvidesReturn. Nothing is cached in this class,
 * so each get asks the module anew.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ActiveDayPropertiesProvider;
import rosetta.CurrentLanguageIdentifier;
import rosetta.GetTrainingPlanActiveDayPropertiesUseCase;
import rosetta.TrainingPlanIdProvider;
import rosetta.TrainingPlanRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Produces a GetTrainingPlanActiveDayPropertiesUseCase; schedulerProvider supplies a CurrentLanguageIdentifier, not a
 * scheduler.
 */
public final class GetTrainingPlanActiveDayPropertiesUseCaseFactory implements Factory<GetTrainingPlanActiveDayPropertiesUseCase> {
    private final DomainModule module;
    private final Provider<TrainingPlanRepository2> firstProvider;
    /**
     * The provider fields are numbered first, second and third around schedulerProvider, but
     * values are passed as first, scheduler, second, third; keep that order when editing, since it
     * must match provideProgressInteractor's parameter list.
     */
    private final Provider<CurrentLanguageIdentifier> schedulerProvider;
    private final Provider<ActiveDayPropertiesProvider> secondProvider;
    private final Provider<TrainingPlanIdProvider> thirdProvider;

    public GetTrainingPlanActiveDayPropertiesUseCaseFactory(DomainModule module, Provider<TrainingPlanRepository2> firstProvider, Provider<CurrentLanguageIdentifier> schedulerProvider, Provider<ActiveDayPropertiesProvider> secondProvider, Provider<TrainingPlanIdProvider> thirdProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.schedulerProvider = schedulerProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static GetTrainingPlanActiveDayPropertiesUseCaseFactory create(DomainModule module, Provider<TrainingPlanRepository2> firstProvider, Provider<CurrentLanguageIdentifier> schedulerProvider, Provider<ActiveDayPropertiesProvider> secondProvider, Provider<TrainingPlanIdProvider> thirdProvider) {
        return new GetTrainingPlanActiveDayPropertiesUseCaseFactory(module, firstProvider, schedulerProvider, secondProvider, thirdProvider);
    }

    public static GetTrainingPlanActiveDayPropertiesUseCase provideProgressInteractor(DomainModule module, TrainingPlanRepository2 first, CurrentLanguageIdentifier scheduler, ActiveDayPropertiesProvider second, TrainingPlanIdProvider third) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideProgressInteractor(first, scheduler, second, third));
    }

    @Override
    public GetTrainingPlanActiveDayPropertiesUseCase get() {
        // If any provider throws, the later providers and the module are not called, because Java
        // evaluates every argument before making the call.
        return provideProgressInteractor(this.module, this.firstProvider.get(), this.schedulerProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
