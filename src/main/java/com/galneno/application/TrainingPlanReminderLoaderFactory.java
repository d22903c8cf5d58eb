/*
 * Yields a TrainingPlanReminderLoader by giving a PlaybackPositionStore to
 * DomainModule.provideTrainingPlanReminderLoader. A factory instance keeps the module and the
 * store's Provider. get() resolves the store and delegates to the static provideInstance, which
 * passes the module's result through Preconditions2.checkNonNullProvidesReturn before returning
 * it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.PlaybackPositionStore;
import rosetta.TrainingPlanReminderLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanReminderLoaderFactory implements Factory<TrainingPlanReminderLoader> {
    private final DomainModule module;
    private final Provider<PlaybackPositionStore> playbackPositionStoreProvider;

    public TrainingPlanReminderLoaderFactory(DomainModule module, Provider<PlaybackPositionStore> playbackPositionStoreProvider) {
        this.module = module;
        this.playbackPositionStoreProvider = playbackPositionStoreProvider;
    }

    public static TrainingPlanReminderLoaderFactory create(DomainModule module, Provider<PlaybackPositionStore> playbackPositionStoreProvider) {
        return new TrainingPlanReminderLoaderFactory(module, playbackPositionStoreProvider);
    }

    public static TrainingPlanReminderLoader provideInstance(DomainModule module, PlaybackPositionStore playbackPositionStoreProvider) {
        // The playback position store is the only input handed to the module here.
        TrainingPlanReminderLoader result = module.provideTrainingPlanReminderLoader(playbackPositionStoreProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public TrainingPlanReminderLoader get() {
        return provideInstance(module, playbackPositionStoreProvider.get());
    }
}
