/*
 * Supplies a FetchTrainingPlanUseCase: get() takes a TrainingPlanRepository2 from its Provider and
 * hands it, with the stored AppModule, to the static provideFetchTrainingPlanUseCase, which calls
 * AppModule.provideFetchTrainingPlanUseCase and runs Preconditions2.checkNonNullProvidesReturn on
 * the result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.FetchTrainingPlanUseCase;
import rosetta.TrainingPlanRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class FetchTrainingPlanUseCaseFactory implements Factory<FetchTrainingPlanUseCase> {
    private final AppModule module;
    private final Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider;

    public FetchTrainingPlanUseCaseFactory(AppModule appModule, Provider<TrainingPlanRepository2> provider) {
        this.module = appModule;
        this.trainingPlanRepositoryProvider = provider;
    }

    /**
     * Equivalent to the constructor; both only store the arguments, with no validation.
     */
    public static FetchTrainingPlanUseCaseFactory create(AppModule appModule, Provider<TrainingPlanRepository2> provider) {
        return new FetchTrainingPlanUseCaseFactory(appModule, provider);
    }

    public static FetchTrainingPlanUseCase provideFetchTrainingPlanUseCase(AppModule appModule, TrainingPlanRepository2 repository) {
        FetchTrainingPlanUseCase result = appModule.provideFetchTrainingPlanUseCase(repository);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public FetchTrainingPlanUseCase get() {
        // Each call requests the repository afresh; whether that yields the same object depends
        // solely on the Provider.
        return provideFetchTrainingPlanUseCase(module, trainingPlanRepositoryProvider.get());
    }
}
