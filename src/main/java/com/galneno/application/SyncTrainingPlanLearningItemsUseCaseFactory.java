/*
 * Supplies a SyncTrainingPlanLearningItemsUseCase that
 * DomainModule.provideSyncTrainingPlanLearningItemsUseCase builds from a LearningItemLoader and a
 * TrainingPlanItemProgressInteractor. The constructor and create only store the module and the two
 * providers. get() resolves both dependencies from those providers and passes them to the static
 * provideInstance, which is the single construction path for both entry points.
 */
package com.galneno.application;

import com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import javax.inject.Provider;

import rosetta.LearningItemLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SyncTrainingPlanLearningItemsUseCaseFactory implements Factory<SyncTrainingPlanLearningItemsUseCase> {
    private final DomainModule module;
    private final Provider<LearningItemLoader> learningItemLoaderProvider;
    /**
     * The interactor also arrives through a provider, so it is resolved on each get() and never
     * held by this factory.
     */
    private final Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider;

    public SyncTrainingPlanLearningItemsUseCaseFactory(DomainModule domainModule, Provider<LearningItemLoader> learningItemLoaderProvider, Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider) {
        this.module = domainModule;
        this.learningItemLoaderProvider = learningItemLoaderProvider;
        this.trainingPlanItemProgressInteractorProvider = trainingPlanItemProgressInteractorProvider;
    }

    public static SyncTrainingPlanLearningItemsUseCaseFactory create(DomainModule domainModule, Provider<LearningItemLoader> learningItemLoaderProvider, Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider) {
        return new SyncTrainingPlanLearningItemsUseCaseFactory(domainModule, learningItemLoaderProvider, trainingPlanItemProgressInteractorProvider);
    }

    /**
     * Static so callers holding both dependencies can build the use case directly. The module's
     * result goes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static SyncTrainingPlanLearningItemsUseCase provideInstance(DomainModule domainModule, LearningItemLoader learningItemLoader, TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        SyncTrainingPlanLearningItemsUseCase syncTrainingPlanLearningItemsUseCase = domainModule.provideSyncTrainingPlanLearningItemsUseCase(learningItemLoader, trainingPlanItemProgressInteractor);
        // The check's return value goes unused; the method returns the reference the module built.
        Preconditions2.checkNonNullProvidesReturn(syncTrainingPlanLearningItemsUseCase);
        return syncTrainingPlanLearningItemsUseCase;
    }

    @Override
    public SyncTrainingPlanLearningItemsUseCase get() {
        // Java's left-to-right argument evaluation asks the loader provider first and then the
        // interactor provider. Both are asked again on every call, and the module builds a result
        // each time.
        return provideInstance(this.module, this.learningItemLoaderProvider.get(), this.trainingPlanItemProgressInteractorProvider.get());
    }
}
