package com.galneno.application;

import javax.inject.Provider;

import rosetta.LocaleProvider;
import rosetta.Preconditions2;
import rosetta.SessionInfoSource;
import rosetta.Factory;

/**
 * Wraps AppServiceModule rather than AppModule. The SessionInfoSource it yields comes from that
 * module's provideSessionInfoSource, given a LocaleProvider.
 */
public final class GatewaySessionInfoSourceFactory implements Factory<SessionInfoSource> {
  private final AppServiceModule gateway;

  private final Provider<LocaleProvider> localeProvider;

  public GatewaySessionInfoSourceFactory(
      AppServiceModule gateway, Provider<LocaleProvider> localeProvider) {
    this.gateway = gateway;
    this.localeProvider = localeProvider;
  }

  public static GatewaySessionInfoSourceFactory create(
      AppServiceModule gateway, Provider<LocaleProvider> localeProvider) {
    return new GatewaySessionInfoSourceFactory(gateway, localeProvider);
  }

  public static SessionInfoSource provideInstance(
      AppServiceModule gateway, LocaleProvider localeProvider) {
    SessionInfoSource sessionInfoSource = gateway.provideSessionInfoSource(localeProvider);
    Preconditions2.checkNonNullProvidesReturn(sessionInfoSource);
    return sessionInfoSource;
  }

  /**
   * Fetches the LocaleProvider on each call and then runs provideSessionInfoSource again. Nothing is
   * reused.
   */
  @Override
  public SessionInfoSource get() {
    return provideInstance(gateway, localeProvider.get());
  }
}
