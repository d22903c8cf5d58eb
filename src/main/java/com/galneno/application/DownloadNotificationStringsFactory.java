/*
 * Builds DownloadNotificationStrings through CoreModule.provideDownloadNotificationStrings from
 * Android Resources. The Resources are obtained from a provider on each get(), and the static
 * proxy performs the module call and checks its result.
 */
package com.galneno.application;

import android.content.res.Resources;

import javax.inject.Provider;

import rosetta.DownloadNotificationStrings;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class DownloadNotificationStringsFactory implements Factory<DownloadNotificationStrings> {
  private final CoreModule module;
  /**
   * Resources are fetched per get(), so each instance receives whatever Resources the provider
   * supplies at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  public DownloadNotificationStringsFactory(CoreModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DownloadNotificationStrings get() {
    // A null resources provider surfaces here as a NullPointerException.
    return proxyProvideDownloadNotificationStrings(module, resourcesProvider.get());
  }

  public static DownloadNotificationStringsFactory create(
      CoreModule module, Provider<Resources> resourcesProvider) {
    return new DownloadNotificationStringsFactory(module, resourcesProvider);
  }

  /** Proxies {@link AppModule#provideDownloadNotificationStrings(Resources)}. */
  public static DownloadNotificationStrings proxyProvideDownloadNotificationStrings(
      CoreModule instance, Resources resources) {
    // Any caching of the strings object is left to the module.
    DownloadNotificationStrings strings = instance.provideDownloadNotificationStrings(resources);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(strings);
    return strings;
  }
}
