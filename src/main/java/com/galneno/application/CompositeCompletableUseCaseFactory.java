/*
 * Supplies a CompositeCompletableUseCase that DomainModule builds from six collaborators. The
 * factory keeps one provider per collaborator and resolves them all only inside get(). It then
 * routes them through the static provideCompositeCompletableUseCase, so direct callers and the
 * injection graph build the use case the same way, with the same check on the result.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CompletableUpdater;
import com.galneno.domain.interactor.CompositeCompletableUseCase;
import com.galneno.domain.interactor.ListCompletable;
import com.galneno.domain.interactor.ProgressSyncUseCase;
import com.galneno.domain.interactor.UnsyncedProgressPusher;
import com.galneno.domain.interactor.UserPersistenceUseCase;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.UpdateTrainingPlanActiveDayProperties;
import rosetta.Factory;

public final class CompositeCompletableUseCaseFactory implements Factory<CompositeCompletableUseCase> {
    private final DomainModule module;
    private final Provider<CompletableUpdater> completableUpdaterProvider;
    private final Provider<ListCompletable> listCompletableProvider;
    private final Provider<ProgressSyncUseCase> progressSyncUseCaseProvider;
    private final Provider<UserPersistenceUseCase> userPersistenceUseCaseProvider;
    private final Provider<UnsyncedProgressPusher> unsyncedProgressPusherProvider;
    /**
     * Seven fields in total: the module plus one provider for each argument of the module method,
     * all final and assigned once.
     */
    private final Provider<UpdateTrainingPlanActiveDayProperties> updateTrainingPlanActiveDayPropertiesProvider;

    /**
     * Stores references only and validates nothing, so a null provider shows up later as a
     * NullPointerException when get() calls it.
     */
    public CompositeCompletableUseCaseFactory(DomainModule module, Provider<CompletableUpdater> completableUpdaterProvider, Provider<ListCompletable> listCompletableProvider, Provider<ProgressSyncUseCase> progressSyncUseCaseProvider, Provider<UserPersistenceUseCase> userPersistenceUseCaseProvider, Provider<UnsyncedProgressPusher> unsyncedProgressPusherProvider, Provider<UpdateTrainingPlanActiveDayProperties> updateTrainingPlanActiveDayPropertiesProvider) {
        this.module = module;
        this.completableUpdaterProvider = completableUpdaterProvider;
        this.listCompletableProvider = listCompletableProvider;
        this.progressSyncUseCaseProvider = progressSyncUseCaseProvider;
        this.userPersistenceUseCaseProvider = userPersistenceUseCaseProvider;
        this.unsyncedProgressPusherProvider = unsyncedProgressPusherProvider;
        this.updateTrainingPlanActiveDayPropertiesProvider = updateTrainingPlanActiveDayPropertiesProvider;
    }

    public static CompositeCompletableUseCaseFactory create(DomainModule module, Provider<CompletableUpdater> completableUpdaterProvider, Provider<ListCompletable> listCompletableProvider, Provider<ProgressSyncUseCase> progressSyncUseCaseProvider, Provider<UserPersistenceUseCase> userPersistenceUseCaseProvider, Provider<UnsyncedProgressPusher> unsyncedProgressPusherProvider, Provider<UpdateTrainingPlanActiveDayProperties> updateTrainingPlanActiveDayPropertiesProvider) {
        // Static twin of the constructor with identical parameter order; it performs no
        // resolution, so creating the factory never touches any of the six providers.
        return new CompositeCompletableUseCaseFactory(module, completableUpdaterProvider, listCompletableProvider, progressSyncUseCaseProvider, userPersistenceUseCaseProvider, unsyncedProgressPusherProvider, updateTrainingPlanActiveDayPropertiesProvider);
    }

    /**
     * The six arguments are passed to the module in declaration order. Each has its own type, so a
     * reorder here fails to compile rather than miswiring. The result goes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static CompositeCompletableUseCase provideCompositeCompletableUseCase(DomainModule module, CompletableUpdater completableUpdater, ListCompletable listCompletable, ProgressSyncUseCase progressSyncUseCase, UserPersistenceUseCase userPersistenceUseCase, UnsyncedProgressPusher unsyncedProgressPusher, UpdateTrainingPlanActiveDayProperties updateTrainingPlanActiveDayProperties) {
        CompositeCompletableUseCase instance = module.provideCompositeCompletableUseCase(completableUpdater, listCompletable, progressSyncUseCase, userPersistenceUseCase, unsyncedProgressPusher, updateTrainingPlanActiveDayProperties);
        // The check's return value is discarded; the instance returned is the module's own
        // reference.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public CompositeCompletableUseCase get() {
        // All six providers are resolved on each call, left to right in the order the module
        // expects, before the module runs. If one provider throws, the later ones are not asked
        // and the module is never called.
        return provideCompositeCompletableUseCase(module, completableUpdaterProvider.get(), listCompletableProvider.get(), progressSyncUseCaseProvider.get(), userPersistenceUseCaseProvider.get(), unsyncedProgressPusherProvider.get(), updateTrainingPlanActiveDayPropertiesProvider.get());
    }
}
