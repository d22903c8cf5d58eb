/*
 * Builds an Analytics object by passing a MediaPlayerController to DomainModule.provideAnalytics,
 * then checking the result in the static proxy. The controller is taken from its provider on each
 * get(), so each call sees whatever the provider currently supplies.
 */
package com.galneno.application;

import com.galneno.jukebox.MediaPlayerController;

import javax.inject.Provider;

import rosetta.Analytics;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AnalyticsFactory implements Factory<Analytics> {
  private final DomainModule module;
  private final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public AnalyticsFactory(
      DomainModule module,
      Provider<MediaPlayerController> mediaPlayerControllerProvider) {
    this.module = module;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
  }

  @Override
  public Analytics get() {
    return proxyProvideAnalytics(module, mediaPlayerControllerProvider.get());
  }

  public static AnalyticsFactory create(
      DomainModule module,
      Provider<MediaPlayerController> mediaPlayerControllerProvider) {
    return new AnalyticsFactory(module, mediaPlayerControllerProvider);
  }

  /**
   * Proxies {@link DomainModule#provideAnalytics(MediaPlayerController)}.
   */
  public static Analytics proxyProvideAnalytics(
      DomainModule instance,
      MediaPlayerController mediaPlayerController) {
    // The module alone decides whether repeated calls share one Analytics instance; nothing is
    // cached in this class.
    Analytics analytics = instance.provideAnalytics(mediaPlayerController);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(analytics);
    return analytics;
  }
}
