/*
 * Builds a PreferenceUpdater by handing a VoiceSettingsLoader and a ScheduleUpdate to
 * AppModule.providePreferenceUpdater. get resolves both providers and delegates to the static
 * proxyPreferenceUpdater, which runs the Preconditions2 check and returns the module's object.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.PreferenceUpdater;
import com.galneno.domain.interactor.ScheduleUpdate;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.VoiceSettingsLoader;

public final class ProvidePreferenceUpdaterFactory implements Factory<PreferenceUpdater> {
  private final AppModule module;

  private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;

  private final Provider<ScheduleUpdate> scheduleUpdateProvider;

  public ProvidePreferenceUpdaterFactory(AppModule module, Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<ScheduleUpdate> scheduleUpdateProvider) {
    this.module = module;
    this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
    this.scheduleUpdateProvider = scheduleUpdateProvider;
  }

  /**
   * The voice settings loader is resolved before the schedule update, and both are fetched again
   * on every call.
   */
  @Override
  public PreferenceUpdater get() {
    return proxyPreferenceUpdater(module, voiceSettingsLoaderProvider.get(), scheduleUpdateProvider.get());
  }

  public static ProvidePreferenceUpdaterFactory create(AppModule module,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider, Provider<ScheduleUpdate> scheduleUpdateProvider) {
    return new ProvidePreferenceUpdaterFactory(module, voiceSettingsLoaderProvider, scheduleUpdateProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already available.
   */
  public static PreferenceUpdater proxyPreferenceUpdater(AppModule instance,
      VoiceSettingsLoader voiceSettingsLoader, ScheduleUpdate scheduleUpdate) {
    PreferenceUpdater updater = instance.providePreferenceUpdater(voiceSettingsLoader, scheduleUpdate);
    Preconditions2.checkNonNullProvidesReturn(updater);
    return updater;
  }
}
