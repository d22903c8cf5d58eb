package com.galneno.application;

import rosetta.Factory;
import rosetta.HistoryRepository;
import rosetta.Preconditions2;

/**
 * Supplies HistoryRepository objects from AppModule.provideCookieClient, with no other
 * dependencies.
 */
public final class HistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final AppModule contextModule;

  public HistoryRepositoryFactory(AppModule contextModule) {
    this.contextModule = contextModule;
  }

  @Override
  public HistoryRepository get() {
    return provide(contextModule);
  }

  public static HistoryRepositoryFactory create(AppModule contextModule) {
    return new HistoryRepositoryFactory(contextModule);
  }

  /**
   * Repeated calls go to the module each time, so whether one instance is shared is up to
   * provideCookieClient.
   */
  public static HistoryRepository provide(AppModule contextModule) {
    HistoryRepository historyRepository = contextModule.provideCookieClient();
    Preconditions2.checkNonNullProvidesReturn(historyRepository);
    return historyRepository;
  }
}
