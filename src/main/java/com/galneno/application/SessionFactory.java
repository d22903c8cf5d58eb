/*
 * Produces a TrainingPlanStateUseCase through DomainModule from a LearningItemLoader and a
 * TrainingPlanCompletionChecker, each taken from its own Provider at the time of the request.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LearningItemLoader;
import rosetta.Preconditions2;
import rosetta.TrainingPlanCompletionChecker;
import rosetta.TrainingPlanStateUseCase;

public final class SessionFactory implements Factory<TrainingPlanStateUseCase> {
    private final DomainModule module;
    private final Provider<LearningItemLoader> sourceProvider;
    private final Provider<TrainingPlanCompletionChecker> dependencyProvider;

    public SessionFactory(DomainModule module, Provider<LearningItemLoader> sourceProvider, Provider<TrainingPlanCompletionChecker> dependencyProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static SessionFactory create(DomainModule module, Provider<LearningItemLoader> source, Provider<TrainingPlanCompletionChecker> dependency) {
        return new SessionFactory(module, source, dependency);
    }

    /**
     * The loader comes first and the completion checker second, matching
     * provideTrainingPlanStateUseCase. The result passes through
     * Preconditions2.checkNonNullProvidesReturn and is then returned unchanged.
     */
    public static TrainingPlanStateUseCase provideChecked(DomainModule instance, LearningItemLoader source, TrainingPlanCompletionChecker dependency) {
        TrainingPlanStateUseCase result = instance.provideTrainingPlanStateUseCase(source, dependency);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public TrainingPlanStateUseCase get() {
        // Both providers are queried on every call, the loader first, and the module is asked
        // again each time.
        return provideChecked(module, sourceProvider.get(), dependencyProvider.get());
    }
}
