/*
 * Supplies a TrainingPlanReminderInteractor that
 * DomainModule.provideTrainingPlanReminderInteractor builds from a PlaybackPositionStore fetched
 * from its provider. get() delegates to the static proxyProvideInteractor, which also lets callers
 * build the interactor without a factory instance.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.PlaybackPositionStore;
import rosetta.Preconditions2;
import rosetta.TrainingPlanReminderInteractor;

public final class InteractorProviderFactory
    implements Factory<TrainingPlanReminderInteractor> {
  private final DomainModule module;

  private final Provider<PlaybackPositionStore> playbackPositionStoreProvider;

  public InteractorProviderFactory(DomainModule module,
      Provider<PlaybackPositionStore> playbackPositionStoreProvider) {
    this.module = module;
    this.playbackPositionStoreProvider = playbackPositionStoreProvider;
  }

  @Override public TrainingPlanReminderInteractor get() {
    // The store is requested anew on each call; whether interactors share one depends only on what
    // playbackPositionStoreProvider returns.
    return proxyProvideInteractor(module, playbackPositionStoreProvider.get());
  }

  public static InteractorProviderFactory create(DomainModule module,
      Provider<PlaybackPositionStore> playbackPositionStoreProvider) {
    return new InteractorProviderFactory(module, playbackPositionStoreProvider);
  }

  public static TrainingPlanReminderInteractor proxyProvideInteractor(
      DomainModule instance, PlaybackPositionStore playbackPositionStore) {
    TrainingPlanReminderInteractor interactor = instance.provideTrainingPlanReminderInteractor(playbackPositionStore);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
