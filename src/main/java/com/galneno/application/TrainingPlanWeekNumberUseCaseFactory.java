/*
 * Supplies a TrainingPlanWeekNumberUseCase built by
 * DomainModule.provideTrainingPlanWeekNumberUseCase from a LearningItemLoader and an
 * ActiveDayNumberUseCase. Both are resolved from providers on every get() call. The result passes
 * through Preconditions2 and is returned unchanged.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.LearningItemLoader;
import rosetta.TrainingPlanWeekNumberUseCase;
import rosetta.ActiveDayNumberUseCase;
import rosetta.Factory;

public final class TrainingPlanWeekNumberUseCaseFactory implements Factory<TrainingPlanWeekNumberUseCase> {
    private final javax.inject.Provider<ActiveDayNumberUseCase> activeDayProvider;
    private final javax.inject.Provider<LearningItemLoader> learningItemLoaderProvider;
    private final DomainModule module;

    /**
     * The loader provider comes before the active-day provider here and in create, although the
     * fields are declared in the reverse order. Only the parameter order matters to callers.
     */
    public TrainingPlanWeekNumberUseCaseFactory(DomainModule module, javax.inject.Provider<LearningItemLoader> learningItemLoaderProvider, javax.inject.Provider<ActiveDayNumberUseCase> activeDayProvider) {
        this.module = module;
        this.learningItemLoaderProvider = learningItemLoaderProvider;
        this.activeDayProvider = activeDayProvider;
    }

    public static TrainingPlanWeekNumberUseCaseFactory create(DomainModule domainModule, javax.inject.Provider<LearningItemLoader> provider, javax.inject.Provider<ActiveDayNumberUseCase> provider2) {
        return new TrainingPlanWeekNumberUseCaseFactory(domainModule, provider, provider2);
    }

    /**
     * Takes the loader first and the active-day use case second, the same order the module method
     * expects.
     */
    public static TrainingPlanWeekNumberUseCase provideExerciseSequence(DomainModule domainModule, LearningItemLoader learningItemLoader, ActiveDayNumberUseCase activeDayNumberUseCase) {
        TrainingPlanWeekNumberUseCase provideTrainingPlanWeekNumberUseCase = domainModule.provideTrainingPlanWeekNumberUseCase(learningItemLoader, activeDayNumberUseCase);
        Preconditions2.checkNonNullProvidesReturn(provideTrainingPlanWeekNumberUseCase);
        return provideTrainingPlanWeekNumberUseCase;
    }

    @Override
    public TrainingPlanWeekNumberUseCase get() {
        // The loader is resolved first, then the active-day use case. If either throws, the module
        // is not called.
        return provideExerciseSequence(this.module, this.learningItemLoaderProvider.get(), this.activeDayProvider.get());
    }
}
