/*
 * Builds a SetActivePlanAndCancelReminderUseCase through DomainModule from an
 * UpdateActiveTrainingPlanUseCase and a TrainingPlanReminderCancelUseCase. Both stay behind
 * providers until get() runs. get() then sends them through the static provide method, so the
 * module call and the result check live in one place.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.TrainingPlanReminderCancelUseCase;
import rosetta.SetActivePlanAndCancelReminderUseCase;
import rosetta.UpdateActiveTrainingPlanUseCase;
import rosetta.Factory;

public final class SetActivePlanAndCancelReminderUseCaseFactory implements Factory<SetActivePlanAndCancelReminderUseCase> {
    private final DomainModule module;
    private final Provider<UpdateActiveTrainingPlanUseCase> updateActiveTrainingPlanUseCaseProvider;
    /**
     * Both providers are final and assigned once; the factory never calls them outside get().
     */
    private final Provider<TrainingPlanReminderCancelUseCase> trainingPlanReminderCancelUseCaseProvider;

    public SetActivePlanAndCancelReminderUseCaseFactory(DomainModule module, Provider<UpdateActiveTrainingPlanUseCase> updateActiveTrainingPlanUseCaseProvider, Provider<TrainingPlanReminderCancelUseCase> trainingPlanReminderCancelUseCaseProvider) {
        this.module = module;
        this.updateActiveTrainingPlanUseCaseProvider = updateActiveTrainingPlanUseCaseProvider;
        this.trainingPlanReminderCancelUseCaseProvider = trainingPlanReminderCancelUseCaseProvider;
    }

    public static SetActivePlanAndCancelReminderUseCaseFactory create(DomainModule module, Provider<UpdateActiveTrainingPlanUseCase> updateActiveTrainingPlanUseCaseProvider, Provider<TrainingPlanReminderCancelUseCase> trainingPlanReminderCancelUseCaseProvider) {
        // Static form of the constructor, with the same order and no resolution.
        return new SetActivePlanAndCancelReminderUseCaseFactory(module, updateActiveTrainingPlanUseCaseProvider, trainingPlanReminderCancelUseCaseProvider);
    }

    /**
     * The update use case is passed before the cancel use case, matching the module's parameter
     * order. The result goes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static SetActivePlanAndCancelReminderUseCase provideSetActivePlanAndCancelReminderUseCase(DomainModule module, UpdateActiveTrainingPlanUseCase updateActiveTrainingPlanUseCase, TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase) {
        SetActivePlanAndCancelReminderUseCase instance = module.provideSetActivePlanAndCancelReminderUseCase(updateActiveTrainingPlanUseCase, trainingPlanReminderCancelUseCase);
        // The reference returned is the one the module built; the check's result is discarded.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public SetActivePlanAndCancelReminderUseCase get() {
        // The update use case is resolved before the cancel use case on every call; if the first
        // provider throws, the second is never asked.
        return provideSetActivePlanAndCancelReminderUseCase(module, updateActiveTrainingPlanUseCaseProvider.get(), trainingPlanReminderCancelUseCaseProvider.get());
    }
}
