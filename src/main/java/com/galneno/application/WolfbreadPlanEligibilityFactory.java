/*
 * Creates a WolfbreadPlanEligibility via DomainModule.provideWolfbreadPlanEligibility from a
 * CurrentLanguageIdentifier and a ValueSingleProvider. get() resolves both from their providers on
 * every call and forwards them to proxyProvide. No result is cached here, so the module is
 * consulted afresh each time.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CurrentLanguageIdentifier;
import rosetta.ValueSingleProvider;
import rosetta.WolfbreadPlanEligibility;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class WolfbreadPlanEligibilityFactory implements Factory<WolfbreadPlanEligibility> {

  private final DomainModule module;
  /**
   * Supplies the CurrentLanguageIdentifier, which is passed first to the module.
   */
  private final Provider<CurrentLanguageIdentifier> languageIdentifierProvider;
  /**
   * Supplies the ValueSingleProvider, which is passed second.
   */
  private final Provider<ValueSingleProvider> valueProviderProvider;

  public WolfbreadPlanEligibilityFactory(DomainModule module,
      Provider<CurrentLanguageIdentifier> languageIdentifierProvider, Provider<ValueSingleProvider> valueProviderProvider) {
    this.module = module;
    this.languageIdentifierProvider = languageIdentifierProvider;
    this.valueProviderProvider = valueProviderProvider;
  }

  public static WolfbreadPlanEligibilityFactory create(DomainModule module,
      Provider<CurrentLanguageIdentifier> languageIdentifierProvider, Provider<ValueSingleProvider> valueProviderProvider) {
    return new WolfbreadPlanEligibilityFactory(module, languageIdentifierProvider, valueProviderProvider);
  }

  /**
   * Returns the module result by the same reference after Preconditions2.checkNonNullProvidesReturn.
   */
  public static WolfbreadPlanEligibility proxyProvide(DomainModule module,
      CurrentLanguageIdentifier currentLanguageIdentifier, ValueSingleProvider valueProvider) {
    WolfbreadPlanEligibility planEligibility =
        module.provideWolfbreadPlanEligibility(currentLanguageIdentifier, valueProvider);
    Preconditions2.checkNonNullProvidesReturn(planEligibility);
    return planEligibility;
  }

  @Override public WolfbreadPlanEligibility get() {
    // The language identifier comes first and the value provider second, matching proxyProvide and
    // the module method.
    return proxyProvide(module, languageIdentifierProvider.get(), valueProviderProvider.get());
  }
}
