/*
 * Produces an AudioPlayer2 from CoreModule.provideSecurePreferences, given a Gson instance, an
 * AnalyticsLogger2 and a SecurePreferencesProvider. get resolves the three providers and delegates
 * to the static proxySecurePreferences, which checks the module's result with Preconditions2
 * before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.secure_preferences.SecurePreferencesProvider;
import rosetta.AnalyticsLogger2;
import rosetta.AudioPlayer2;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ProvideSecurePreferencesFactory implements Factory<AudioPlayer2> {
  private final CoreModule module;

  /**
   * Gson is referenced by its fully qualified name instead of an import; it is the first argument
   * to the module method.
   */
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<AnalyticsLogger2> logSinkProvider;

  private final Provider<SecurePreferencesProvider> securePreferencesProvider;

  public ProvideSecurePreferencesFactory(CoreModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<AnalyticsLogger2> logSinkProvider,
      Provider<SecurePreferencesProvider> securePreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.logSinkProvider = logSinkProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  /**
   * Resolves Gson, then the logger, then the secure preferences provider on every call; no
   * produced object is kept.
   */
  @Override
  public AudioPlayer2 get() {
    return proxySecurePreferences(module, gsonProvider.get(), logSinkProvider.get(), securePreferencesProvider.get());
  }

  public static ProvideSecurePreferencesFactory create(CoreModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<AnalyticsLogger2> logSinkProvider,
      Provider<SecurePreferencesProvider> securePreferencesProvider) {
    return new ProvideSecurePreferencesFactory(module, gsonProvider, logSinkProvider, securePreferencesProvider);
  }

  /**
   * Can be called directly with built dependencies to get the same result as get.
   */
  public static AudioPlayer2 proxySecurePreferences(CoreModule instance, com.google.gson.Gson gson,
      AnalyticsLogger2 logSink, SecurePreferencesProvider securePreferences) {
    AudioPlayer2 audioPlayer = instance.provideSecurePreferences(gson, logSink, securePreferences);
    Preconditions2.checkNonNullProvidesReturn(audioPlayer);
    return audioPlayer;
  }
}
