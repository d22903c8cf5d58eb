/*
 * Creates a TrainingPlanReminderUseCase3 through DomainModule from a PlaybackPositionStore
 * obtained from a provider on each get(). get() delegates to the static
 * provideTrainingPlanReminderUseCase, which calls the module's method of the same name and passes
 * the result through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.TrainingPlanReminderUseCase3;
import rosetta.PlaybackPositionStore;
import rosetta.Factory;

public final class TrainingPlanReminderUseCase3Factory implements Factory<TrainingPlanReminderUseCase3> {
    private final DomainModule module;
    private final Provider<PlaybackPositionStore> playbackPositionStoreProvider;

    public TrainingPlanReminderUseCase3Factory(final DomainModule domainModule, final Provider<PlaybackPositionStore> provider) {
        super();
        this.module = domainModule;
        this.playbackPositionStoreProvider = provider;
    }

    public static TrainingPlanReminderUseCase3Factory create(final DomainModule domainModule, final Provider<PlaybackPositionStore> provider) {
        return new TrainingPlanReminderUseCase3Factory(domainModule, provider);
    }

    /**
     * Usable without a factory instance when a PlaybackPositionStore is already at hand; the store
     * is passed to the module unchanged.
     */
    public static TrainingPlanReminderUseCase3 provideTrainingPlanReminderUseCase(final DomainModule domainModule,
            final PlaybackPositionStore playbackPositionStore) {
        return Preconditions2.checkNotNull(domainModule.provideTrainingPlanReminderUseCase(playbackPositionStore));
    }

    @Override
    public TrainingPlanReminderUseCase3 get() {
        return provideTrainingPlanReminderUseCase(this.module, this.playbackPositionStoreProvider.get());
    }
}
