/*
 * Holds one CoreModule and nothing else. Both get() and the static provide end in the same
 * provideCookieClient call and Preconditions2 check.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies okhttp3.CookieJar objects from AppModule.provideCookieClient, with no other
 * dependencies.
 */
public final class HistoryRepositoryFactory implements Factory<okhttp3.CookieJar> {
  private final CoreModule contextModule;

  public HistoryRepositoryFactory(CoreModule contextModule) {
    this.contextModule = contextModule;
  }

  @Override
  public okhttp3.CookieJar get() {
    return provide(contextModule);
  }

  public static HistoryRepositoryFactory create(CoreModule contextModule) {
    return new HistoryRepositoryFactory(contextModule);
  }

  public static okhttp3.CookieJar provide(CoreModule contextModule) {
    // The result is kept in a local typed okhttp3.CookieJar, checked, and returned as the same
    // reference. No provider is involved, so get() has no lookup step.
    okhttp3.CookieJar historyRepository = contextModule.provideCookieClient();
    Preconditions2.checkNonNullProvidesReturn(historyRepository);
    return historyRepository;
  }
}
