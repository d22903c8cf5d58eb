/*
 * Produces TryTrainingPlanVisibilityUseCase from DomainModule, a CanUseTrainingPlanUseCase and a
 * LearningItemLoader. The two dependencies come either from stored providers inside get() or
 * straight from the caller through the static method. Both paths share the module call and the
 * check, and nothing is cached in between.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CanUseTrainingPlanUseCase;
import rosetta.LearningItemLoader;
import rosetta.TryTrainingPlanVisibilityUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TryTrainingPlanVisibilityUseCaseFactory implements Factory<TryTrainingPlanVisibilityUseCase> {
    /**
     * Used for every get(); any reuse of the use case depends on DomainModule, not on this
     * factory.
     */
    private final DomainModule module;

    private final Provider<CanUseTrainingPlanUseCase> canUseTrainingPlanProvider;

    private final Provider<LearningItemLoader> learningItemLoaderProvider;

    public TryTrainingPlanVisibilityUseCaseFactory(
            DomainModule module,
            Provider<CanUseTrainingPlanUseCase> canUseTrainingPlanProvider,
            Provider<LearningItemLoader> learningItemLoaderProvider) {
        this.module = module;
        this.canUseTrainingPlanProvider = canUseTrainingPlanProvider;
        this.learningItemLoaderProvider = learningItemLoaderProvider;
    }

    @Override
    public TryTrainingPlanVisibilityUseCase get() {
        // Both providers are asked again on every get(), the CanUseTrainingPlanUseCase first, in
        // the module's order.
        return provideTryTrainingPlanVisibilityUseCase(module, canUseTrainingPlanProvider.get(),
                learningItemLoaderProvider.get());
    }

    public static TryTrainingPlanVisibilityUseCaseFactory create(
            DomainModule module,
            Provider<CanUseTrainingPlanUseCase> canUseTrainingPlanProvider,
            Provider<LearningItemLoader> learningItemLoaderProvider) {
        // Wraps the constructor without validating its arguments; a null provider only fails
        // inside get().
        return new TryTrainingPlanVisibilityUseCaseFactory(module, canUseTrainingPlanProvider,
                learningItemLoaderProvider);
    }

    /**
     * This static form takes ready-made dependencies. The module's result passes through Preconditions2.checkNonNullProvidesReturn
     * before it is returned.
     */
    public static TryTrainingPlanVisibilityUseCase provideTryTrainingPlanVisibilityUseCase(
            DomainModule instance, CanUseTrainingPlanUseCase canUseTrainingPlan, LearningItemLoader learningItemLoader) {
        TryTrainingPlanVisibilityUseCase useCase =
                instance.provideTryTrainingPlanVisibilityUseCase(canUseTrainingPlan, learningItemLoader);
        // The check's return value is ignored; useCase itself is what comes back.
        Preconditions2.checkNonNullProvidesReturn(useCase);
        return useCase;
    }
}
