/*
 * Supplies an OnlineStatusProvider built by ApplicationModule.provideConnectivityMonitor from a
 * SessionRepository and a Scheduler. Each get first resolves both dependencies from their
 * Providers and then asks the module, so the factory itself caches nothing. The static
 * provideOnlineStatusProvider does the same work for callers that already hold both dependencies.
 */
package com.galneno.core.utils;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions2;
import rosetta.SessionRepository;

import rx.Scheduler;

public final class OnlineStatusProviderFactory implements Factory<OnlineStatusProvider> {
  private final ApplicationModule module;
  /**
   * Both dependencies are held as Providers and resolved only when get runs, not when the factory
   * is built.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;
  private final Provider<Scheduler> schedulerProvider;

  public OnlineStatusProviderFactory(ApplicationModule module,
                                           Provider<SessionRepository> sessionRepositoryProvider,
                                           Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OnlineStatusProvider get() {
    // A fresh repository and scheduler are requested from the Providers on every call, in the
    // order the module method takes them.
    return provideOnlineStatusProvider(module, sessionRepositoryProvider.get(), schedulerProvider.get());
  }

  public static OnlineStatusProviderFactory create(ApplicationModule module,
                                                            Provider<SessionRepository> sessionRepositoryProvider,
                                                            Provider<Scheduler> schedulerProvider) {
    // create only forwards to the constructor.
    return new OnlineStatusProviderFactory(module, sessionRepositoryProvider, schedulerProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideConnectivityMonitor(SessionRepository, Scheduler)}.
   */
  public static OnlineStatusProvider provideOnlineStatusProvider(ApplicationModule instance,
                                                                  SessionRepository sessionRepository, Scheduler scheduler) {
    // The module's result is checked with Preconditions2.checkNonNullProvidesReturn before it is
    // returned.
    OnlineStatusProvider onlineStatusProvider =
        instance.provideConnectivityMonitor(sessionRepository, scheduler);
    Preconditions2.checkNonNullProvidesReturn(onlineStatusProvider);
    return onlineStatusProvider;
  }
}
