/*
 * Supplies SupportedLanguages from DomainModule.provideSupportedLanguages, given a
 * CurrentLanguageIdentifier. On each call, get() resolves that identifier from its provider and
 * forwards it, with the stored module, to the static proxyProvideInstance.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CurrentLanguageIdentifier;
import rosetta.SupportedLanguages;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SupportedLanguagesFactory implements Factory<SupportedLanguages>
{
  private final DomainModule module;
  private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;

  /**
   * Only stores the module and the provider; a null provider fails with NullPointerException when
   * get() calls it.
   */
  public SupportedLanguagesFactory(DomainModule module,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
    this.module = module;
    this.currentLanguageIdentifierProvider = currentLanguageIdentifierProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SupportedLanguagesFactory create(DomainModule module,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
    return new SupportedLanguagesFactory(module, currentLanguageIdentifierProvider);
  }

  /**
   * The module result goes through Preconditions2.checkNonNullProvidesReturn, and that same reference is returned.
   */
  public static SupportedLanguages proxyProvideInstance(DomainModule instance,
      CurrentLanguageIdentifier currentLanguageIdentifier) {
    SupportedLanguages supportedLanguages = instance.provideSupportedLanguages(currentLanguageIdentifier);
    Preconditions2.checkNonNullProvidesReturn(supportedLanguages);
    return supportedLanguages;
  }

  @Override
  public SupportedLanguages get() {
    // The identifier is resolved again on every call, so if the provider returns a different
    // CurrentLanguageIdentifier over time, the module receives the newer value.
    return proxyProvideInstance(module, currentLanguageIdentifierProvider.get());
  }
}
