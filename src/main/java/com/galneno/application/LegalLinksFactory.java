/*
 * Delegates get() to the static proxyProvideLegalLinks, which passes a LearningSessionManager and
 * a LocaleProvider to BindingModule.provideLegalLinks and returns the result after the
 * Preconditions2 call; nothing is cached between calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LegalLinks;
import rosetta.LocaleProvider;
import rosetta.Preconditions2;
import rosetta.LearningSessionManager;

/**
 * Supplies LegalLinks that the module binds from a LearningSessionManager and a LocaleProvider.
 */
public final class LegalLinksFactory implements Factory<LegalLinks> {
  private final BindingModule module;

  private final Provider<LearningSessionManager> sessionManagerProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  public LegalLinksFactory(BindingModule module, Provider<LearningSessionManager> sessionManagerProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override public LegalLinks get() {
    // The session manager is resolved before the locale provider, following Java's left-to-right
    // argument evaluation.
    return proxyProvideLegalLinks(module, sessionManagerProvider.get(), localeProviderProvider.get());
  }

  public static LegalLinksFactory create(BindingModule module,
      Provider<LearningSessionManager> sessionManagerProvider, Provider<LocaleProvider> localeProviderProvider) {
    return new LegalLinksFactory(module, sessionManagerProvider, localeProviderProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies; neither the arguments nor
   * the module instance are null-checked here, so a null instance fails with NullPointerException.
   */
  public static LegalLinks proxyProvideLegalLinks(BindingModule instance,
      LearningSessionManager sessionManager, LocaleProvider localeProvider) {
    LegalLinks legalLinks = instance.provideLegalLinks(sessionManager, localeProvider);
    Preconditions2.checkNonNullProvidesReturn(legalLinks);
    return legalLinks;
  }
}
