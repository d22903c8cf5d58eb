/*
 * Builds an RsTvEligibility from a ValueSingleProvider, a SupportedLanguageChecker, a
 * UserSessionApi and DeviceFeatures. Each is taken from its own provider when get runs and
 * forwarded to DomainModule.provideRsTvEligibility. The factory holds only the module and the four
 * providers, so every get call repeats the full lookup and the module call.
 */
package com.galneno.application;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.domain.RsTvEligibility;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SupportedLanguageChecker;
import rosetta.UserSessionApi;
import rosetta.ValueSingleProvider;

public final class RsTvEligibilityFactory
  implements Factory<RsTvEligibility>
{
  private final Provider<SupportedLanguageChecker> supportedLanguageCheckerProvider;
  private final Provider<DeviceFeatures> deviceFeaturesProvider;
  private final DomainModule module;
  /**
   * A Provider whose product is itself a ValueSingleProvider; get unwraps one level before passing
   * it to the module.
   */
  private final Provider<ValueSingleProvider> valueSingleProviderProvider;
  private final Provider<UserSessionApi> userSessionApiProvider;
  
  public RsTvEligibilityFactory(DomainModule domainModule, Provider<ValueSingleProvider> valueSingleProviderProvider, Provider<SupportedLanguageChecker> supportedLanguageCheckerProvider, Provider<UserSessionApi> userSessionApiProvider, Provider<DeviceFeatures> deviceFeaturesProvider)
  {
    module = domainModule;
    this.valueSingleProviderProvider = valueSingleProviderProvider;
    this.supportedLanguageCheckerProvider = supportedLanguageCheckerProvider;
    this.userSessionApiProvider = userSessionApiProvider;
    this.deviceFeaturesProvider = deviceFeaturesProvider;
  }
  
  public static RsTvEligibilityFactory create(DomainModule domainModule, Provider<ValueSingleProvider> valueSingleProviderProvider, Provider<SupportedLanguageChecker> supportedLanguageCheckerProvider, Provider<UserSessionApi> userSessionApiProvider, Provider<DeviceFeatures> deviceFeaturesProvider)
  {
    return new RsTvEligibilityFactory(domainModule, valueSingleProviderProvider, supportedLanguageCheckerProvider, userSessionApiProvider, deviceFeaturesProvider);
  }
  
  /**
   * Same construction without providers. The eligibility object passes through
   * Preconditions2.checkNonNullProvidesReturn and is returned unchanged.
   */
  public static RsTvEligibility proxyRsTvEligibility(DomainModule domainModule, ValueSingleProvider valueSingleProvider, SupportedLanguageChecker supportedLanguageChecker, UserSessionApi userSessionApi, DeviceFeatures deviceFeatures)
  {
    RsTvEligibility eligibility = domainModule.provideRsTvEligibility(valueSingleProvider, supportedLanguageChecker, userSessionApi, deviceFeatures);
    Preconditions2.checkNonNullProvidesReturn(eligibility);
    return eligibility;
  }
  
  @Override
  public RsTvEligibility get()
  {
    // Resolution order is value single provider, language checker, session API, device features.
    // An exception from any of them ends the call before the module runs.
    return proxyRsTvEligibility(module, valueSingleProviderProvider.get(), supportedLanguageCheckerProvider.get(), userSessionApiProvider.get(), deviceFeaturesProvider.get());
  }
}
